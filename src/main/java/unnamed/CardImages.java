package unnamed;

import android.widget.ImageView;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/** Loads a card's image: the main image, else the fallback image, else nothing. */
public final class CardImages {
    private CardImages() {
    }

    public static void load(HubsGlueImageDelegate delegate, ImageView imageView, HubsImage main, HubsImage fallback, HubsGlueImageDelegate.ImageConfig config) {
        HubsImage image = main != null ? main : fallback;
        if (image == null) {
            delegate.clear(imageView);
        } else {
            delegate.loadImage(imageView, image, config);
        }
    }
}
