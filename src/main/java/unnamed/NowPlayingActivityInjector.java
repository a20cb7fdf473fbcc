/*
 * Marker interface over Dagger's raw AndroidInjector that adds no methods of its own.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
import dagger.android.AndroidInjector;

public interface NowPlayingActivityInjector extends AndroidInjector {
}
