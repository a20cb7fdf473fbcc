/*
 * Declares injection of dependencies into an AssistedCurationPreviewsActivity.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;

public interface PreviewsInjector {
    void inject(AssistedCurationPreviewsActivity assistedCurationPreviewsActivity);
}
