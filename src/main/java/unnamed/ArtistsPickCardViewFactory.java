/*
 * Registers the artist-pick card as a hub component that reports card and stackable layout traits.
 * For each new holder it wraps a fresh ArtistsPickCardView in an ArtistsPickCardViewHolder, which
 * shares the one image delegate given at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.spotlets.artist.artistspick.ArtistsPickCardView;

import java.util.EnumSet;
import com.spotify.mobile.android.glue.GlueLayoutTraits;

public final class ArtistsPickCardViewFactory extends GlueViewBinderAdapter {
    private final HubsGlueImageDelegate imageDelegate;

    public ArtistsPickCardViewFactory(HubsGlueImageDelegate imageDelegate) {
        // Checked for null once here; every holder built by this factory shares this delegate.
        this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
    }

    @Override
    public final EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return EnumSet.of(GlueLayoutTraits.Trait.CARD, GlueLayoutTraits.Trait.STACKABLE);
    }

    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
        return new ArtistsPickCardViewHolder(new ArtistsPickCardView(parent.getContext()), this.imageDelegate);
    }
}
