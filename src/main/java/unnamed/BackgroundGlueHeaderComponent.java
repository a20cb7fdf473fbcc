/*
 * Renders a hub header whose background is a solid colour from the model's custom
 * "backgroundColor" string, an image loaded through Picasso over that colour, or both. createView
 * builds a GlueHeaderView from a builder with a fixed layout id and a toolbar height resolved from
 * a theme attribute. bindHeader first lets the base class bind the texts, then registers a
 * callback that receives the header's background section. Inside that callback the colour is
 * applied before any image load starts. When no colour is given, the header colour is later
 * replaced by one taken from the loaded image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.squareup.picasso.RequestCreator;

class BackgroundGlueHeaderComponent extends BaseGlueHeaderComponent<GlueHeaderView> {
    BackgroundGlueHeaderComponent(HubsGlueImageDelegate headerImageHandler) {
        super(headerImageHandler, (byte) 0);
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig config) {
        return createHeaderView(parent);
    }

    /**
     * Subclasses override this to change only the layout id; the toolbar height comes from
     * AnimationHelper.resolveAttr on the parent's context.
     */
    public GlueHeaderView createHeaderView(ViewGroup parent) {
        HeaderViewBuilder builder = GlueHeaderView.P_();
        builder.layoutResId = 2130771983;
        GlueHeaderView view = builder.createView(parent.getContext());
        view.setToolbarHeight(AnimationHelper.resolveAttr(parent.getContext(), 16843499));
        return view;
    }

    @Override
    public final void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget, int[] events) {
        handleEmptyEvents(events);
    }

    @Override
    public final void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        bindHeader((GlueHeaderView) view, model, binderConfig, stateBinder);
    }

    @Override
    public void bindHeader(GlueHeaderView headerView, HubsComponentModel component, BinderConfig config, StateBinder stateBinder) {
        super.bindHeader(headerView, component, config, stateBinder);
        HubsImage image = component.images().background();
        String imageUri = image != null ? image.uri() : null;
        String placeholder = image != null ? image.placeholder() : null;
        String bgColorStr = component.custom().string("backgroundColor");
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed backgroundColor makes the bind fail; an absent key leaves bgColor null.
        Integer bgColor = bgColorStr != null ? Integer.valueOf(Color.parseColor(bgColorStr)) : null;
        // Final copies let the anonymous callback below capture these values.
        final GlueHeaderView header = headerView;
        final String uri = imageUri;
        final String placeholderName = placeholder;
        final Integer color = bgColor;
        final HubsImage backgroundImage = image;
        headerView.withBackground(new HeaderSectionCallback() {
            @Override
            public final void accept(HeaderSection headerSection) {
                ImageView imageView = headerSection.getImageView();
                // Resets the ImageView through the delegate before the new background is applied.
                BackgroundGlueHeaderComponent.this.imageDelegate.clear(imageView);
                // Without a colour the header is set to 0, which Android treats as fully
                // transparent, until an image supplies a colour.
                int swatchImageColor = color == null ? 0 : color.intValue();
                header.setHeaderColor(swatchImageColor);
                Drawable drawable;
                if (uri != null) {
                    Context context = header.getContext();
                    // The placeholder drawable is built from the named icon at 64dp; with no
                    // placeholder name, Picasso is given null for the placeholder.
                    if (placeholderName == null) {
                        drawable = null;
                    } else {
                        drawable = IconDrawables.createIconDrawableV2Sized(context, IconFactory.instance().named(placeholderName).build(SpotifyIconV2.ci), DensityUtil.dpToPx(64.0f, context.getResources()));
                    }
                    RequestCreator builder = ServiceLocator.get(PicassoProvider.class).get().load(uri).placeholder(drawable);
                    // An explicit colour wins: the image loads straight into the view and the
                    // header keeps the parsed colour.
                    if (color != null) {
                        builder.into(imageView);
                        return;
                    } else {
                        // Without an explicit background colour, take it from the loaded image
                        builder.into(PicassoProvider.colorTarget(imageView, new IndexCallback() {
                            public final void onIndex(int index) {
                                header.setHeaderColor(index);
                            }
                        }));
                        return;
                    }
                } else if (backgroundImage != null) {
                    BackgroundGlueHeaderComponent.this.imageDelegate.showPlaceholder(imageView, placeholderName);
                    return;
                } else {
                    return;
                }
            }
        });
    }
}
