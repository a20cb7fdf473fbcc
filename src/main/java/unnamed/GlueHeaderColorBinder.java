/*
 * Binds a header whose image comes from the model's background image and whose color may come from
 * the "backgroundColor" custom string. createView builds the header from a layout resource and
 * applies theme and status bar settings on the parent's context. bindHeader runs the shared text
 * binding, parses the color, then does the image work inside the header's background consumer. A
 * parsed color sets the header color; without one the color starts at 0 and can be replaced by one
 * derived from the loaded bitmap.
 */
package unnamed;

import com.squareup.picasso.RequestCreator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/**
 * A Header whose background image and optional background color come from the model.
 */
public final class GlueHeaderColorBinder extends GlueHeaderBinder<GlueHeaderView> {
    public GlueHeaderColorBinder(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate);
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig binderConfig) {
        HeaderViewBuilder builder = GlueHeaderView.P_();
        builder.layoutResId = 2130771983;
        GlueHeaderView headerView = builder.createView(parent.getContext());

        // Theme and status bar changes act on the parent's context, not on the new header view.
        AnimationHelper.applyTheme(parent.getContext(), 16843499);
        StatusBarUtil.applyStatusBar(parent.getContext());
        return headerView;
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget, int... childStates) {
        // Empty child states are reported unhandled; non-empty ones throw.
        GlueHeaderBinder.checkNoChildActions(childStates);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        bindHeader((GlueHeaderView) view, model, binderConfig, stateBinder);
    }

    @Override
    public void bindHeader(GlueHeaderView view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        super.bindHeader(view, model, binderConfig, stateBinder);
        // This binder reads the model's background image slot, not the main image.
        HubsImage bkHubsImage = model.images().background();
        String bkUri = bkHubsImage != null ? bkHubsImage.uri() : null;
        String placeHolder = bkHubsImage != null ? bkHubsImage.placeholder() : null;
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // a malformed "backgroundColor" is ignored.
        String color = model.custom().string("backgroundColor");
        // Stays null when the key is missing or the string does not parse; for example, "#FF0000"
        // gives 0xFFFF0000.
        Integer parsedColor = null;
        if (color != null) {
            try {
                parsedColor = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                parsedColor = null;
            }
        }

        // Copied to a final local so the anonymous consumer can capture it.
        final Integer finalParsedColor = parsedColor;
        // The image work is done in the ChildConsumer passed to withBackground, on the section
        // that consumer receives.
        view.withBackground(new ChildConsumer() {
            @Override
            public void accept(HeaderSection imageHolder) {
                ImageView bkImage = imageHolder.getImageView();
                imageDelegate.clear(bkImage);

                // An explicit color takes effect at once; otherwise the color is reset to 0 and
                // may be set later by the bitmap callback.
                view.setHeaderColor(finalParsedColor == null ? 0 : finalParsedColor);
                if (bkUri != null) {
                    Drawable placeHolderDrawable = GlueHeaderBinder.createPlaceholderDrawable(view.getContext(), placeHolder);
                    RequestCreator picassoRequest = ServiceLocator.get(PicassoProvider.class).loader()
                            .load(bkUri)
                            .placeholder(placeHolderDrawable);
                    // With a parsed color the image loads straight into the view, so the bitmap
                    // never overrides the model's color.
                    if (finalParsedColor != null) {
                        picassoRequest.into(bkImage);
                    } else {
                        picassoRequest.into(PicassoProvider.callbackFor(bkImage, new BitmapToId() {
                            @Override
                            public void onId(int i) {
                                view.setHeaderColor(i);
                            }
                        }));
                    }
                } else if (bkHubsImage != null) {
                    // An image without a URI shows only its placeholder, and no image leaves the
                    // view cleared.
                    imageDelegate.showPlaceholder(bkImage, placeHolder);
                }
            }
        });
    }
}
