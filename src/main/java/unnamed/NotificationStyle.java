package unnamed;

/**
 * Style with a big content title (c), shown when the notification is expanded.
 */
public abstract class NotificationStyle extends ModuleBase {
    CharSequence bigContentTitle;
}
