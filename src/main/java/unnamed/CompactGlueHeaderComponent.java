/*
 * Variant of the background header that differs only in the layout id given to the header builder.
 * Colour, image and text binding are inherited unchanged from BackgroundGlueHeaderComponent and
 * its base.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

public final class CompactGlueHeaderComponent extends BackgroundGlueHeaderComponent {
    public CompactGlueHeaderComponent(HubsGlueImageDelegate headerImageHandler) {
        super(headerImageHandler);
    }

    @Override
    public final View createView(ViewGroup parent, BinderConfig config) {
        // Still resolves to the createHeaderView override below, so this class's layout id is
        // used.
        return createHeaderView(parent);
    }

    @Override
    public final GlueHeaderView createHeaderView(ViewGroup parent) {
        HeaderViewBuilder builder = GlueHeaderView.P_();
        builder.layoutResId = 2130771982;
        GlueHeaderView view = builder.createView(parent.getContext());
        view.setToolbarHeight(AnimationHelper.resolveAttr(parent.getContext(), 16843499));
        return view;
    }
}
