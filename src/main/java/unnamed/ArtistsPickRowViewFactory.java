/*
 * Registers the artist-pick row as a hub component with a single row layout trait. Each holder is
 * created from a freshly inflated row layout and the shared image delegate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

import java.util.EnumSet;
import com.spotify.mobile.android.glue.GlueLayoutTraits;

public final class ArtistsPickRowViewFactory extends GlueViewBinderAdapter {
    private final HubsGlueImageDelegate imageDelegate;

    public ArtistsPickRowViewFactory(HubsGlueImageDelegate imageDelegate) {
        this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
    }

    @Override
    public final EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return EnumSet.of(GlueLayoutTraits.Trait.ROW);
    }

    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
        // Passing false to inflate uses parent only for layout parameters and leaves attaching the
        // view to the caller.
        return new ArtistsPickRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(2130903120, parent, false), this.imageDelegate);
    }
}
