/*
 * Adapter that makes a DrivingShelfHolder for section rows, passing it the parent's context and
 * the binder config, and reports only the SECTION layout trait.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;
import com.spotify.mobile.android.glue.GlueLayoutTraits;

/**
 * Component for a section of driving mode cards.
 */
public final class DrivingSectionComponent extends GlueViewBinderAdapter {

    @Override
    protected BoundViewHolder createViewHolder(ViewGroup hubsView, BinderConfig config) {
        // Unlike the card adapter, this one hands the config to the holder at creation.
        return new DrivingShelfHolder(hubsView.getContext(), config);
    }

    @Override
    public EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return EnumSet.of(GlueLayoutTraits.Trait.SECTION);
    }
}
