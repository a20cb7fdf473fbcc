package unnamed;

/**
 * Action type of the lists that NotificationCompat hands to a builder with actions.
 */
public abstract class NotificationActionEntry extends NotificationActionBase {
}
