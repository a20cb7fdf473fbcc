package unnamed;

/**
 * Platform helper for API 17 and up, where the display service is available.
 */
abstract class DisplayHelper extends PlatformCompat {
    DisplayHelper() {
    }
}
