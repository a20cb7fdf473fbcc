package unnamed;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * A hubs component drawn by a view holder (see GlueViewBinderAdapter) whose subclasses name their
 * layout traits glueLayoutTraits.
 */
public abstract class GlueComponentFactory extends GlueViewBinderAdapter {
    public abstract EnumSet<GlueLayoutTraits.Trait> glueLayoutTraits();

    @Override
    public final EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return glueLayoutTraits();
    }
}
