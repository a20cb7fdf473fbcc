package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The drawables an icon presenter shows: plain, active, loading, and one made lazily for a given
 * image view.
 */
public interface DrawableSource {
    Drawable plainDrawable();

    Drawable activeDrawable();

    Drawable loadingDrawable();

    Drawable lazyDrawable(ImageView imageView);
}
