/*
 * Builds a fresh graph for the given activity from the application's root component and an
 * ActivityModule around it, injects the activity, then drops the graph.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

/** Injects the playlist activities of the nft package (in another package) with their graphs. */
public final class NftPlaylistActivityInjection {
    private NftPlaylistActivityInjection() {
    }

    public static void inject(TrackModalActivity activity) {
        // The root component is cast to ApplicationComponent here and to AppComponentImpl for the
        // mix preview, so each cast must match what MusicApplication.component returns.
        new TrackModalComponentImpl((ApplicationComponent) MusicApplication.component(activity), new ActivityModule(activity), (byte) 0)
                .inject(activity);
    }

    public static void inject(MixPreviewActivity activity) {
        new MixPreviewInjector((AppComponentImpl) MusicApplication.component(activity), new ActivityModule(activity), (byte) 0)
                .inject(activity);
    }
}
