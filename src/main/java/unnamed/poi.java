// Alias decision: poi is Picasso's com.squareup.picasso.Target (obfuscated). Implementors define the
// obfuscated a(Bitmap, LoadedFrom) / a(Drawable) / b(Drawable); the Target methods bridge to them.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface poi extends Target {
    void a(Bitmap bitmap, Picasso.LoadedFrom from);

    void a(Drawable errorDrawable);

    void b(Drawable placeHolderDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        a(bitmap, from);
    }

    @Override
    default void onBitmapFailed(Drawable errorDrawable) {
        a(errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        b(placeHolderDrawable);
    }
}
