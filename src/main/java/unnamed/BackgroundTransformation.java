package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

/**
 * Darkens a loaded image so that it can sit behind text as a component background (the same
 * 40 % black overlay for every image).
 */
public final class BackgroundTransformation implements Transformation {
    public static final BackgroundTransformation INSTANCE = new BackgroundTransformation();

    private static final int OVERLAY = Color.argb(102, 0, 0, 0);

    private BackgroundTransformation() {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (result == null) {
            return source;
        }
        new Canvas(result).drawColor(OVERLAY);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "hubs-background";
    }
}
