/*
 * Binds a header whose background image view shows the model's background image, on top of the
 * shared text binding. The image view gets a color filter from a color resource. The same resource
 * id is passed to Picasso as both placeholder and error image.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/**
 * A Header that shows the background image of the model.
 */
public final class GlueHeaderImageBinder extends GlueHeaderBinder<GlueHeaderView> {
    public GlueHeaderImageBinder(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate);
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig binderConfig) {
        return GlueHeaderView.P_().createView(parent.getContext());
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget, int... childStates) {
        GlueHeaderBinder.checkNoChildActions(childStates);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        bindHeader((GlueHeaderView) view, model, binderConfig, stateBinder);
    }

    @Override
    public void bindHeader(GlueHeaderView view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        // The superclass attaches the text holder and progress listener before the image is
        // handled.
        super.bindHeader(view, model, binderConfig, stateBinder);

        HubsImage bkHubsImage = model.images().background();
        ImageView bkImage = view.getBackgroundImageView();

        String uri = bkHubsImage != null ? bkHubsImage.uri() : null;
        // A missing image gives a null string here; the load below runs only when the parsed
        // result is not Uri.EMPTY.
        Uri parse = ImageUris.parse(uri);

        // The color filter is applied on every bind, whether or not an image is loaded.
        bkImage.setColorFilter(ColorResources.get(bkImage.getContext(), 2131820611));

        if (!Uri.EMPTY.equals(parse)) {
            ServiceLocator.get(PicassoProvider.class).loader()
                    .load(parse)
                    .placeholder(2131820611)
                    .error(2131820611)
                    .into(bkImage);
        } else {
            // Without an image, any pending Picasso request for this view is cancelled so an
            // earlier load cannot finish into it.
            ServiceLocator.get(PicassoProvider.class).loader()
                    .cancelRequest(bkImage);
        }
    }
}
