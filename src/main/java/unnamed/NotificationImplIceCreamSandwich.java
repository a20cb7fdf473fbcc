package unnamed;

/**
 * Notification builder for API 14 and up: same as API 11.
 */
class NotificationImplIceCreamSandwich extends NotificationImplHoneycomb {
}
