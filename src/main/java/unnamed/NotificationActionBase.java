package unnamed;

/**
 * Action base that the version-specific notification builders (NotificationBuilderJellyBean, NotificationBuilder2) take.
 */
public abstract class NotificationActionBase extends NotificationAction2 {
}
