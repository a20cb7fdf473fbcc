package unnamed;

/**
 * Notification builder for the oldest platforms: the base behaviour.
 */
class NotificationImplLegacy extends NotificationImplBase {
}
