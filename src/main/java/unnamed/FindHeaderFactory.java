/*
 * Creates and binds the Find header as a GlueHeaderView with heightFactor 0.25. Its content is a
 * group holding one title holder, and its header container receives one view for each child
 * component model.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

public final class FindHeaderFactory implements ViewBinder {
    public final View createView(ViewGroup viewGroup, BinderConfig binderConfig) {
        HeaderViewBuilder builder = GlueHeaderView.builder();
        builder.layoutResId = 2130771982;
        GlueHeaderView view = builder.createView(viewGroup.getContext());
        // requestLayout makes the view measure again with the changed heightFactor.
        view.headerConfig.heightFactor = 0.25f;
        view.requestLayout();
        return view;
    }

    public final void bindView(View view, HubsComponentModel hubsComponentModel, ActionTarget actionTarget, int... iArr) {
        if (iArr.length == 0) {
            Payloads.checkActions(iArr);
            return;
        }
        throw new UnsupportedOperationException("Actions on header children not yet implemented!");
    }

    public final void bindViewModel(View view, HubsComponentModel hubsComponentModel, BinderConfig binderConfig, StateBinder stateBinder) {
        GlueHeaderView glueHeaderView = (GlueHeaderView) view;
        TextHolder createSimpleHolder = ViewHolderFactory2.createSimpleHolder(glueHeaderView);
        createSimpleHolder.setText(hubsComponentModel.text().title());
        // The 64 dp top padding is converted to pixels with the view's resources, for example
        // about 128 px at a density of 2.
        createSimpleHolder.getView().setPadding(0, DensityUtil.dpToPx(64.0f, glueHeaderView.getResources()), 0, 0);
        Context context = glueHeaderView.getContext();
        // Padding the whole header by the status-bar height keeps its content below the status
        // bar.
        glueHeaderView.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        glueHeaderView.setHeaderColor(ContextCompat.getColor(context, 2131820824));
        // The group gets exactly one child, which is what FindHeaderBinder requires before it
        // records the title view.
        HeaderChildGroup createChildGroup = HeaderChildFactory.createChildGroup(glueHeaderView);
        createChildGroup.addChild(createSimpleHolder);
        glueHeaderView.setContent(createChildGroup);
        // The header's children (the search field) are drawn by their own binders, below the title.
        for (HubsComponentModel child : hubsComponentModel.children()) {
            // Each child view comes from a HeaderViewFactory built from this binderConfig, so the
            // search field's binder and click action come from the same config as the rest of the
            // page.
            glueHeaderView.getHeaderContainer().addView(new HeaderViewFactory(binderConfig).createView(child, glueHeaderView));
        }
    }
}
