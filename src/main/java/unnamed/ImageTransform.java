package unnamed;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * The app's name for a Picasso bitmap Transformation. INSTANCE (also DEFAULT) leaves the bitmap
 * as it is.
 */
public interface ImageTransform extends Transformation {

    ImageTransform INSTANCE = new ImageTransform() {
        @Override
        public Bitmap transform(Bitmap source) {
            return source;
        }

        @Override
        public String key() {
            return "identity";
        }
    };

    ImageTransform DEFAULT = INSTANCE;

    /**
     * The transform's name, which is its cache key. Implementations override either getName or
     * key; each defaults to the other.
     */
    default String getName() {
        return key();
    }

    @Override
    default String key() {
        return getName();
    }
}
