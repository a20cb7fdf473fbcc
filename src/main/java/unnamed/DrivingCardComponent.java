/*
 * Adapter that makes a DrivingCardViewHolder for each card row and reports the CARD and STACKABLE
 * layout traits for it.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;
import com.spotify.mobile.android.glue.GlueLayoutTraits;

/**
 * Card component for driving mode.
 */
public final class DrivingCardComponent extends GlueViewBinderAdapter {

    @Override
    protected BoundViewHolder createViewHolder(ViewGroup hubsView, BinderConfig config) {
        return new DrivingCardViewHolder(hubsView);
    }

    @Override
    public EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        // EnumSet.of builds a new set on every call, so a caller that changes it affects no other
        // caller.
        return EnumSet.of(GlueLayoutTraits.Trait.CARD, GlueLayoutTraits.Trait.STACKABLE);
    }
}
