package unnamed;

/**
 * A platform builder wrapper that takes NotificationAction values.
 */
interface NotificationActionHolder {
    void addAction(NotificationAction action);
}
