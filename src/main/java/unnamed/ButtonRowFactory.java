/*
 * Factory that declares Trait.b for its rows and creates each ButtonComponent on a fresh
 * LinearLayout in the parent's context.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

public final class ButtonRowFactory extends HolderComponentFactory {
    @Override
    public final EnumSet<Trait> getLayoutTraits() {
        return EnumSet.of(Trait.b);
    }

    @Override
    protected final BoundViewHolder createCard(ViewGroup parent, BinderConfig binderConfig) {
        return new ButtonComponent(new LinearLayout(parent.getContext()));
    }
}
