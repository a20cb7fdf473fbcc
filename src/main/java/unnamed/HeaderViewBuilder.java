/*
 * Keeps a public layout resource id and visual style with preset values, which createView passes
 * to a new GlueHeaderView along with a null attribute set.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.glue.patterns.header.backgrounds.HeaderGenericBackground;
import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

/**
 * Construction factory that assists in creating a {@link GlueHeaderView} with various parameters.
 */
public final class HeaderViewBuilder {
    public int layoutResId = 2130771981;
    public HeaderGenericBackground.VisualStyle visualStyle = HeaderGenericBackground.VisualStyle.c;

    private HeaderViewBuilder() {
    }

    /**
     * The byte argument is ignored; this is the only public constructor and delegates to the
     * private one.
     */
    public HeaderViewBuilder(byte unused) {
        this();
    }

    public final GlueHeaderView createView(Context context) {
        return new GlueHeaderView(context, null, layoutResId, 0, visualStyle, null, null);
    }
}
