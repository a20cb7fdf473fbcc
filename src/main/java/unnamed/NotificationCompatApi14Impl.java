package unnamed;

/**
 * Poster for API 14 and up. Its id is the bind flags for side-channel services:
 * BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY.
 */
class NotificationCompatApi14Impl extends NotificationCompatBaseImpl {
    @Override
    public int getId() {
        return 33;
    }
}
