/*
 * Renders a billboard view from a hubs component model: createView makes a new billboard view and
 * bindView fills it. bindView chooses the image setup by whether the model has a background image.
 * With one, the background view is loaded and shown, and the main image uses a small image size.
 * Without one, the background view is cleared and hidden, and the main image uses a large size.
 * The resource value given at construction is applied as a style to the content view on every
 * bind, and clicks are wired through the shared click helper.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig.IconSize;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig.ImageSize;
import com.spotify.mobile.android.porcelain.view.PorcelainBillboardView;

import java.util.EnumSet;

/**
 * A {@link ComponentRenderer} for a {@link PorcelainBillboardView} with a main and an optional background image.
 */
public final class BillboardComponentRenderer implements ComponentRenderer {

    private static final EnumSet<Trait> traits = EnumSet.of(Trait.STACKABLE);
    /**
     * Used only for the background image view: medium icons and large images.
     */
    private static final ImageConfig backgroundImageConfig = new ImageConfig() {
        @Override
        public IconSize iconSize() {
            return IconSize.MEDIUM;
        }

        @Override
        public ImageSize imageSize() {
            return ImageSize.LARGE;
        }
    };

    private static final ImageConfig mainImageConfig = new ImageConfig() {
        @Override
        public IconSize iconSize() {
            return IconSize.MEDIUM;
        }

        @Override
        public ImageSize imageSize() {
            return ImageSize.LARGE;
        }
    };

    /**
     * Differs from mainImageConfig only in its small image size. bindView picks it when a
     * background image is present, so the main image loads smaller there.
     */
    private static final ImageConfig compactImageConfig = new ImageConfig() {
        @Override
        public IconSize iconSize() {
            return IconSize.MEDIUM;
        }

        @Override
        public ImageSize imageSize() {
            return ImageSize.SMALL;
        }
    };

    private final HubsGlueImageDelegate imageDelegate;
    /**
     * Resource value passed to AnimationHelper.applyStyle on every bind; the one-argument
     * constructor supplies a fixed value.
     */
    private final int layoutRes;

    public BillboardComponentRenderer(HubsGlueImageDelegate imageDelegate) {
        this(imageDelegate, 2130772476);
    }

    public BillboardComponentRenderer(HubsGlueImageDelegate imageDelegate, int layoutRes) {
        this.imageDelegate = imageDelegate;
        this.layoutRes = layoutRes;
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig env) {
        // A new view on each call with nothing from the model set on it; bindView fills in every
        // part.
        return new PorcelainBillboardView(parent.getContext());
    }

    @Override
    public EnumSet<Trait> getLayoutTraits() {
        return traits;
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget eventConsumer,
                          int[] absoluteSpans) {
        // Only validates the span array; no child state is restored.
        Payloads.checkSpans(absoluteSpans);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig env, StateBinder stateBinder) {
        PorcelainBillboardView billboardView = (PorcelainBillboardView) view;

        HubsImage backgroundImage = model.images().background();
        HubsImage mainImage = model.images().main();

        // Start from the large main-image config; a present background image swaps in the compact
        // one below.
        ImageConfig imageConfig = mainImageConfig;
        if (backgroundImage != null) {
            // A transparent colour is set on the main image view, so no colour of its own covers
            // the background image view.
            imageConfig = compactImageConfig;
            billboardView.mainImageView.setBackgroundColor(Color.TRANSPARENT);
            imageDelegate.loadImage(billboardView.backgroundImageView, backgroundImage, backgroundImageConfig);
            billboardView.backgroundImageView.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the background view's image, the background view's visibility and
            // the main view's background, so a reused view keeps nothing from the other branch;
            // resource 0 removes any background the main image view had.
            imageDelegate.clear(billboardView.backgroundImageView);
            billboardView.backgroundImageView.setVisibility(View.GONE);
            billboardView.mainImageView.setBackgroundResource(0);
        }

        imageDelegate.loadImage(billboardView.mainImageView, mainImage, imageConfig);

        // A null title becomes an empty string; the description is passed as is, including null.
        billboardView.setTitle(StringDefaults.orDefault(model.text().title(), ""));
        billboardView.setDescription(model.text().description());

        int animation = layoutRes;

        // The style is applied to the content view's own context and view, once per bind, not in
        // createView.
        AnimationHelper.applyStyle(billboardView.contentView.getContext(), billboardView.contentView,
                                  animation);

        // Clicks are bound on every bind so the handler follows the model currently shown.
        HubsClickHelper.bindClick(env, billboardView, model);
    }

}
