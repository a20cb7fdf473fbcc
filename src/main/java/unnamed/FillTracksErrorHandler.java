/*
 * Error fallback for the fill step: it logs the failure with the section id and emits the section
 * as it stands, so one failed load does not end loadSection's stream.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import rx.functions.Func1;

class FillTracksErrorHandler implements Func1<Throwable, AssistedCurationSection> {
    private FillTracksCall parent;

    FillTracksErrorHandler(FillTracksCall parent) {
        this.parent = parent;
    }

    @Override
    public final AssistedCurationSection call(Throwable input) {
        Logger.error(input, "Error filling up tracks in section %s", this.parent.owner.getSectionId());
        return this.parent.owner.buildSection();
    }
}
