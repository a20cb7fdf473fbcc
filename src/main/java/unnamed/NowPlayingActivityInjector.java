package unnamed;

import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;

/**
 * Injection entry point for NowPlayingActivity. It declares no members of its own.
 */
public interface NowPlayingActivityInjector extends pqc<NowPlayingActivity> {
}
