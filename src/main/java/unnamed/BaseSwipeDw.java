package unnamed;

/**
 * Poster for API 19 and up; behaves like the API 14 one.
 */
class BaseSwipeDw extends NotificationCompatApi14Impl {
}
