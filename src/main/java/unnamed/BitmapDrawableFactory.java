package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Turns a loaded bitmap into the drawable that shows it (plain, circular, blurred …). */
public interface BitmapDrawableFactory {
    Drawable transform(Bitmap bitmap);
}
