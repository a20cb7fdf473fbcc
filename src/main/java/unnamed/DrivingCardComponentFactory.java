/*
 * Component factory that creates driving text cards by inflating a layout resource; it declares no
 * glue layout traits.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

public final class DrivingCardComponentFactory extends GlueComponentFactory {
    @Override
    public final EnumSet<GlueLayoutTraits.Trait> glueLayoutTraits() {
        return EnumSet.noneOf(GlueLayoutTraits.Trait.class);
    }

    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup viewGroup, BinderConfig binderConfig) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        return new DrivingTextCardHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2130903191, null));
    }
}
