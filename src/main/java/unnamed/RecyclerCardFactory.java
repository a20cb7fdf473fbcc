/*
 * Declares Trait.f and Trait.d for its cards and creates a RecyclerCardComponent for each, passing
 * on the binder config that the nested adapter is built from.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

public final class RecyclerCardFactory extends HolderComponentFactory {
    @Override
    public final EnumSet<Trait> getLayoutTraits() {
        return EnumSet.of(Trait.f, Trait.d);
    }

    @Override
    protected final BoundViewHolder createCard(ViewGroup parent, BinderConfig binderConfig) {
        return new RecyclerCardComponent(parent, binderConfig);
    }
}
