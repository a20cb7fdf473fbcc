/*
 * The three callbacks of one Target share the view, scrim and color fixed at construction. The
 * holder only reacts to loads that callers start with this target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Puts a loaded image behind a view: the bitmap, darkened by the scrim drawable, with the fallback
 * color while it loads or when it fails.
 */
public final class BackgroundHolder {
    private final View view;
    private final Drawable scrim;
    private final int fallbackColor;

    /**
     * Kept in a field because Picasso holds a Target only weakly. Without another reference it may
     * be collected before the load finishes.
     */
    public final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Drawable image = new BitmapDrawable(view.getResources(), bitmap);
            // LayerDrawable draws later layers on top, so the scrim covers the image. A null scrim
            // leaves the bare bitmap.
            ViewBackgrounds.setBackground(view, scrim == null ? image : new LayerDrawable(new Drawable[] {image, scrim}));
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            ViewBackgrounds.setBackground(view, new ColorDrawable(fallbackColor));
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            ViewBackgrounds.setBackground(view, new ColorDrawable(fallbackColor));
        }
    };

    public BackgroundHolder(View view, Drawable scrim, int fallbackColor) {
        this.view = view;
        this.scrim = scrim;
        this.fallbackColor = fallbackColor;
    }
}
