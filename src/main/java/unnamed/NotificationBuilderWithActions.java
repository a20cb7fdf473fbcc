package unnamed;

/**
 * A platform builder wrapper that takes actions.
 */
interface NotificationBuilderWithActions {
    void addAction(NotificationActionBase action);
}
