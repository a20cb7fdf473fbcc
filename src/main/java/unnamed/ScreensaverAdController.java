package unnamed;

/** Closes the screensaver ad that is showing, giving the reason it was closed. */
public interface ScreensaverAdController {
    void close(String reason);
}
