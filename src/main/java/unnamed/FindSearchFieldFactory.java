/*
 * Builds and binds the view for the "find:searchField" component that FindHubsView registers.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.music.spotlets.nft.gravity.find.components.FindSearchFieldView;

/**
 * Wraps the search field in a padded frame. bindViewModel sets the listener on the field inside the
 * view it is given.
 */
public final class FindSearchFieldFactory implements ViewBinder<View> {
    public final View createView(ViewGroup viewGroup, BinderConfig binderConfig) {
        Context context = viewGroup.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        // The frame spans the parent's width and wraps the field's height. Its padding is 12 dp on
        // both sides and 4 dp at the bottom, converted to pixels with the parent's resources.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int horizontalPadding = DensityUtil.dpToPx(12.0f, viewGroup.getResources());
        frameLayout.setPadding(horizontalPadding, 0, horizontalPadding, DensityUtil.dpToPx(4.0f, viewGroup.getResources()));
        frameLayout.setBackgroundColor(ContextCompat.getColor(context, 2131820822));
        // The field is the frame's only child, at index 0, where bindViewModel looks for it.
        frameLayout.addView(new FindSearchFieldView(context));
        return frameLayout;
    }

    public final void bindView(View view, HubsComponentModel hubsComponentModel, ActionTarget actionTarget, int... iArr) {
        Payloads.checkActions(iArr);
    }

    /**
     * A model without a "click" event clears the listener with null, so a reused view does not
     * keep a listener bound to an earlier model. With the event, each click goes through
     * SearchFieldClickListener.
     */
    public final void bindViewModel(View view, HubsComponentModel hubsComponentModel, BinderConfig binderConfig, StateBinder stateBinder) {
        ((ViewGroup) view).getChildAt(0).setOnClickListener(hubsComponentModel.events().containsKey("click") ? new SearchFieldClickListener(binderConfig, hubsComponentModel) : null);
    }
}
