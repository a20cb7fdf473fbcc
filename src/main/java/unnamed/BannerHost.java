/*
 * Lets a banner container be swapped in, read back, started or stopped, and open the now-playing
 * view.
 */
package unnamed;

public interface BannerHost extends Startable {

    void setBanner(AdContainer adContainer);

    void openNowPlaying();

    AdContainer getBanner();
}
