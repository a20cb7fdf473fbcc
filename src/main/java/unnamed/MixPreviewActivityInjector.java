package unnamed;

import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;

/** Injects a MixPreviewActivity (see MixPreviewInjector). */
public interface MixPreviewActivityInjector {
    void inject(MixPreviewActivity activity);
}
