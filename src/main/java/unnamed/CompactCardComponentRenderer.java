/*
 * Renders a compact card view from a hubs component model. createView makes a new, unhighlighted
 * card view, and bindView sets its title, click handler and main image, plus an optional icon
 * looked up by name. The image delegate is required at construction and is used on every bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig.IconSize;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig.ImageSize;
import com.spotify.mobile.android.porcelain.view.PorcelainCompactCardView;

import java.util.EnumSet;

public final class CompactCardComponentRenderer implements ComponentRenderer {
    /**
     * Shared by all instances: the card is both stackable and spaced.
     */
    private static final EnumSet<Trait> traits = EnumSet.of(Trait.STACKABLE, Trait.SPACED);

    /**
     * One image setup for every card: medium icons and large images.
     */
    private static final ImageConfig imageConfig = new ImageConfig() {
        @Override
        public IconSize iconSize() {
            return IconSize.MEDIUM;
        }

        @Override
        public ImageSize imageSize() {
            return ImageSize.LARGE;
        }
    };

    private final HubsGlueImageDelegate imageDelegate;

    public CompactCardComponentRenderer(HubsGlueImageDelegate imageDelegate) {
        // A null delegate fails here instead of at the first bind.
        this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig env) {
        PorcelainCompactCardView view = new PorcelainCompactCardView(parent.getContext());
        // Each new view starts unhighlighted, and bindView never changes that.
        view.setHighlighted(false);
        return view;
    }

    @Override
    public EnumSet<Trait> getLayoutTraits() {
        return traits;
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget eventTarget, int[] absoluteSpans) {
        // Only checks the span array; no child state is restored.
        Payloads.checkSpans(absoluteSpans);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig env, StateBinder stateBinder) {
        PorcelainCompactCardView cardView = (PorcelainCompactCardView) view;

        cardView.setTitle(model.text().title());

        // Bind on click handler
        HubsClickHelper.bindClick(env, cardView, model);

        // The main image is loaded even when the model has none; the delegate receives whatever
        // main() returns.
        imageDelegate.loadImage(cardView.imageView, model.images().main(), imageConfig);

        String icon = model.images().icon();
        if (icon != null) {
            // The icon name is looked up in the icon factory. An unknown name gives null through
            // orNull, which sets no icon, just as the else branch does for a missing name.
            cardView.setIcon(IconFactory.get().lookup(icon).orNull());
        } else {
            cardView.setIcon((SpotifyIconV2) null);
        }
    }
}
