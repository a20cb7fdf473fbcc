/*
 * Shows the upsell header's image: createView makes a square, center-cropped ImageView, and
 * bindViewModel has the delegate load the model's main image into it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/** The square image of the upsell header: the component's main image, loaded by the delegate. */
public final class UpsellHeaderImageComponent implements ViewBinder<ImageView> {
    private final HubsGlueImageDelegate imageDelegate;

    public UpsellHeaderImageComponent(HubsGlueImageDelegate imageDelegate) {
        this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
    }

    @Override
    public ImageView createView(ViewGroup parent, BinderConfig config) {
        ImageView view = new ImageView(parent.getContext());
        // Width and height both come from GravityTextComponent.dp for 160, which keeps the view
        // square.
        int size = GravityTextComponent.dp(parent, 160);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void bindView(ImageView view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        // The indices are only validated; this view has no click or state to bind.
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(ImageView view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        // A model without images passes null to the delegate.
        imageDelegate.loadImage(view, model.images() == null ? null : model.images().main(), null);
    }
}
