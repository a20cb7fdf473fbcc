/*
 * Error fallback for the replace step: it logs the failure with the section id and emits the
 * section unchanged, so loadSection's merged stream keeps running.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import rx.functions.Func1;

final class ReplaceTrackErrorHandler implements Func1<Throwable, AssistedCurationSection> {
    private ReplaceTrackCall parent;

    ReplaceTrackErrorHandler(ReplaceTrackCall parent) {
        this.parent = parent;
    }

    @Override
    public final AssistedCurationSection call(Throwable input) {
        Logger.error(input, "Error loading tracks in section %s", this.parent.owner.getSectionId());
        return this.parent.owner.buildSection();
    }
}
