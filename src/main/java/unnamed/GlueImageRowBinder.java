/*
 * Binds a row with a title, a description, an accessory image, and up to two buttons taken from
 * the model's first two children. The superclass creates the holder through createGlueView and
 * calls bindComponent on each bind. Child button clicks are bound through HubsClickHelper together
 * with the row's view. onChildStates accepts a single state of 0 or 1, which selects the first or
 * the secondary button, and rejects other array lengths.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;

import java.util.EnumSet;
import java.util.List;

/**
 * Binder for a GLUE view with title, description, image and up to two child buttons.
 */
public final class GlueImageRowBinder extends GlueViewBinder<ContentViewHolder> {

    /**
     * Clears the accessory image view and loads the main image into it.
     */
    private final HubsGlueImageDelegate imageDelegate;

    public GlueImageRowBinder(HubsGlueImageDelegate imageDelegate) {
        // No layout traits are declared; ContentViewHolder.class lets the superclass find the
        // holder for a view.
        super(EnumSet.noneOf(GlueLayoutTraits.Trait.class), ContentViewHolder.class);
        this.imageDelegate = Preconditions2.check(imageDelegate);
    }

    @Override
    protected ContentViewHolder createGlueView(Context context, ViewGroup parent) {
        return ViewHolders.contentFactory().create(parent.getContext(), parent);
    }

    @Override
    protected void bindComponent(ContentViewHolder hasView, HubsComponentModel model, BinderConfig binderConfig, StateBinder actionBinderStash) {
        hasView.setTitle(model.text().title());
        hasView.setSubtitle(model.text().description());

        // The accessory image view may be absent, in which case all image handling is skipped.
        ImageView accessory = hasView.getActions().getImageView();
        if (accessory != null) {
            String icon = model.images().icon();
            HubsImage main = model.images().main();
            // An icon name takes precedence over the main image. An icon gives an icon drawable, a
            // main image is loaded through the delegate, and with neither the image is cleared. An
            // icon name that is not recognised gives a null drawable, so the image is cleared too.
            if (icon != null) {
                imageDelegate.clear(accessory);

                SpotifyIconV2 iconToUse = IconFactory.builder().named(icon).getIcon();
                SpotifyIconDrawable drawable = null;
                if (iconToUse != null) {
                    // Sized at 64 converted to pixels and tinted with the model's icon color when
                    // one is set.
                    drawable = new SpotifyIconDrawable(hasView.getView().getContext(), iconToUse, DensityUtil.toPixels(64, hasView.getView().getResources()));
                    Integer iconColor = HubsGlueImageSettings.getIconColor(model);
                    if (iconColor != null) {
                        drawable.setColor(iconColor);
                    }
                }
                hasView.getActions().setImage(drawable);
            } else if (main != null) {
                // Visibility is set explicitly only in this branch, before the delegate loads the
                // main image.
                hasView.getActions().setImageVisible(true);
                imageDelegate.loadImage(accessory, main, HubsGlueImageConfig.b);
            } else {
                imageDelegate.clear(accessory);
                hasView.getActions().setImage(null);
            }
        }

        List<? extends HubsComponentModel> buttons = model.children();
        // No children hides the first button; one child shows only the first; two or more show
        // both. Children beyond the second are ignored, so with three children the buttons come
        // from children 0 and 1.
        if (buttons.size() > 0) {
            hasView.setButtonVisible(true);
            bindChildButton(hasView, hasView.getButton(), buttons.get(0), binderConfig);
        } else {
            hasView.setButtonVisible(false);
        }

        if (buttons.size() >= 2) {
            hasView.getActions().setSecondaryVisible(true);
            bindChildButton(hasView, hasView.getActions().getSecondaryButton(), buttons.get(1), binderConfig);
        } else {
            hasView.getActions().setSecondaryVisible(false);
        }
    }

    /**
     * The button shows the child's title, and its click is bound to the child model along with the
     * row's view.
     */
    private static void bindChildButton(ContentViewHolder hasView, Button buttonView, HubsComponentModel model, BinderConfig binderConfig) {
        buttonView.setText(model.text().title());
        HubsClickHelper.bindChildClick(binderConfig, hasView.getView(), buttonView, model);
    }

    @Override
    protected void onChildStates(ContentViewHolder hasView, HubsComponentModel model, int... states) {
        // Only a single state is handled: an empty array is reported unhandled and two or more
        // states throw.
        switch (states.length) {
            case 0:
                Payloads.unhandled(states);
                break;
            case 1:
                int actionState = states[0];
                Button childView = null;
                // State 0 is the first button and 1 the secondary button. Any other value, for
                // example 2, leaves childView null and throws IllegalArgumentException.
                switch (actionState) {
                    case 0:
                        childView = hasView.getButton();
                        break;
                    case 1:
                        childView = hasView.getActions().getSecondaryButton();
                        break;
                }
                if (childView == null) {
                    throw new IllegalArgumentException("No child at " + actionState + " position");
                }

                // The child at that index must exist; with fewer children, List.get throws
                // IndexOutOfBoundsException before the state is acknowledged.
                model.children().get(actionState);
                Payloads.acknowledge();
                break;
            default:
                throw new UnsupportedOperationException("Empty states have at most one generation of children");
        }
    }
}
