/*
 * Renders a header whose first content child shows the model's main image, the chosen text lines
 * and a header color. createView builds the header view. bindHeader first runs the superclass
 * binding, which attaches the holder returned by the buildHeaderModel override below. It then
 * takes the first child of the content container as an ImageHolder and loads the main image into
 * it. A loaded bitmap can recolor the header through a callback, and the image gets the model's
 * click action.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.header.backgrounds.HeaderGenericBackground;
import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

import java.util.List;

/**
 * Provide a Header whose first image child shows the main image of the model.
 */
public final class GlueHeaderBackgroundBinder extends GlueHeaderBinder<GlueHeaderView> {
    public GlueHeaderBackgroundBinder(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate);
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig binderConfig) {
        HeaderViewBuilder builder = GlueHeaderView.P_();
        builder.visualStyle = HeaderGenericBackground.VisualStyle.a;
        return builder.createView(parent.getContext());
    }

    @Override
    protected TextHolder buildHeaderModel(GlueHeaderView headerView, HubsComponentModel model) {
        // The superclass call reports the title to the content container's progress listener. The
        // holder it returns is not used, and a new holder is chosen below.
        super.buildHeaderModel(headerView, model);
        String main = model.text().title();
        String subtitle = model.text().subtitle();
        String extra = model.text().accessory();
        String type = model.text().description();
        TextHolder holder;
        // The holder depends on which text fields are present. Title, subtitle and accessory give
        // the extra-text image holder; title and subtitle give the entity holder; a title alone
        // gives the portrait holder. With no title, a description gives a single-line holder
        // showing it, and neither gives an entity holder with both lines cleared. For example,
        // title "A", subtitle null and accessory "X" yields the portrait holder showing "A", and
        // the accessory is dropped.
        if (main != null) {
            if (subtitle != null) {
                if (extra != null) {
                    // The casts to ExtraTextHolder and TitledImageHolder rely on these factory
                    // methods returning holders of those types.
                    holder = ViewHolderFactory2.createExtraTextImageHolder(headerView);
                    ((ExtraTextHolder) holder).setExtraText(extra);
                } else {
                    holder = ViewHolderFactory2.createEntityHolder(headerView);
                }
                ((TitledImageHolder) holder).setSubtitle(subtitle);
            } else {
                holder = ViewHolderFactory2.createPortraitImageHolder(headerView);
            }
            holder.setText(main);
        } else if (type != null) {
            holder = ViewHolderFactory2.createSingleLineHolder(headerView);
            holder.setText(type);
        } else {
            // Both lines are set to null explicitly, since neither a title nor a description is
            // available.
            holder = ViewHolderFactory2.createEntityHolder(headerView);
            ((TitledImageHolder) holder).setText(null);
            ((TitledImageHolder) holder).setSubtitle(null);
        }
        return holder;
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget, int... childStates) {
        // An empty state list is reported as unhandled; any non-empty list throws
        // UnsupportedOperationException.
        GlueHeaderBinder.checkNoChildActions(childStates);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        // The cast assumes the view came from createView above.
        bindHeader((GlueHeaderView) view, model, binderConfig, stateBinder);
    }

    @Override
    public void bindHeader(GlueHeaderView view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        super.bindHeader(view, model, binderConfig, stateBinder);
        HubsImage bkHubsImage = model.images().main();
        // A missing main image leaves both the URI and the placeholder name null.
        String bkUri = bkHubsImage != null ? bkHubsImage.uri() : null;
        String placeHolder = bkHubsImage != null ? bkHubsImage.placeholder() : null;

        // These checks guard the cast below: the content group must be present and non-empty
        // before its first child is taken as the image holder.
        HeaderChildGroup childGroup = Preconditions2.check(view.contentContainer.content);
        List<TextHolder> holders = childGroup.getChildren();
        Preconditions2.check(!holders.isEmpty());
        ImageView bkImage = ((ImageHolder) holders.get(0)).getImageView();
        // The image view is cleared through the delegate before any new image or placeholder is
        // applied to it.
        imageDelegate.clear(bkImage);

        // The color is reset to 0 first, and a load through the callback below may later replace
        // it with a value derived from the bitmap.
        view.setHeaderColor(0);

        // A URI loads the image with the placeholder icon, which is null when no name is given. An
        // image without a URI shows only its placeholder, and no image at all leaves the view
        // cleared.
        if (bkUri != null) {
            Drawable placeHolderDrawable = GlueHeaderBinder.createPlaceholderDrawable(view.getContext(), placeHolder);
            ServiceLocator.get(PicassoProvider.class).loader()
                    .load(bkUri)
                    .placeholder(placeHolderDrawable)
                    .into(PicassoProvider.callbackFor(bkImage, new BitmapToId() {
                        // Applies the int delivered for the loaded bitmap as the header color.
                        public void onId(int i) {
                            view.setHeaderColor(i);
                        }
                    }));
        } else if (bkHubsImage != null) {
            imageDelegate.showPlaceholder(bkImage, placeHolder);
        }
        // Click binding happens whichever of the image cases above ran.
        HubsClickHelper.bindClick(binderConfig, bkImage, model);
    }
}
