package unnamed;

import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

/** Injects the playlist activities of the nft package (in another package) with their graphs. */
public final class NftPlaylistActivityInjection {
    private NftPlaylistActivityInjection() {
    }

    public static void inject(TrackModalActivity activity) {
        new TrackModalComponentImpl((ApplicationComponent) MusicApplication.component(activity), new ActivityModule(activity), (byte) 0)
                .inject(activity);
    }

    /** The mix builder's previews screen, by its graph (AssistedCurationPreviewsInjector). */
    public static void inject(com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity activity) {
        new AssistedCurationPreviewsInjector((AppComponentImpl) MusicApplication.component(activity), new ActivityModule(activity),
                new PreviewModule(null, com.spotify.music.libs.viewuri.ViewUris.ASSISTED_CURATION,
                        com.spotify.instrumentation.PageIdentifiers.ASSISTED_CURATION), (byte) 0).inject(activity);
    }

    public static void inject(MixPreviewActivity activity) {
        new MixPreviewInjector((AppComponentImpl) MusicApplication.component(activity), new ActivityModule(activity), (byte) 0)
                .inject(activity);
    }
}
