/*
 * Renders components from a single fixed layout resource given to the base class and declares
 * trait e alone.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

public final class GlueTraitsLayout extends LayoutResourceComponent<View> implements ComponentRenderer<View> {
    public GlueTraitsLayout() {
        super(2130903420);
    }

    @Override
    public final EnumSet<Trait> getTraits() {
        return EnumSet.of(Trait.e);
    }
}
