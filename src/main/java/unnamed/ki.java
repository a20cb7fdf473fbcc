package unnamed;

/**
 * Action base that the version-specific notification builders (ko, NotificationBuilder2) take.
 */
public abstract class ki extends NotificationAction2 {
}
