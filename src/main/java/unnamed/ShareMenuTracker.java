package unnamed;

/**
 * Counts the share menus built in this process (ShareMenuFactoryImpl makes one each time the
 * router asks for a menu).
 */
final class ShareMenuTracker {
    static int created;

    ShareMenuTracker() {
        created++;
    }
}
