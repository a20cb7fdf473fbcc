/*
 * Callback that a single tap uses to show the now-playing view.
 */
package unnamed;

interface NowPlayingListener
{

    public abstract void onSwitchToNowPlaying();
}
