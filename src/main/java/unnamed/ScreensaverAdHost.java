package unnamed;

/**
 * Implemented by classes that can show screensaver ads.
 */
public interface ScreensaverAdHost {
    /**
     * Lets callers reach the presenter, for example to close the ad.
     */
    ScreensaverAdPresenter getScreensaverAd();
}
