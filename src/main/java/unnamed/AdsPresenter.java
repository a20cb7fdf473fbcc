/*
 * Ads lifecycle control (start, pause, stop) plus event handling for a BannerHost.
 */
package unnamed;

public interface AdsPresenter
{
    void handleEvent(final BannerHost host);

    void pause();

    void start();

    void stop();
}
