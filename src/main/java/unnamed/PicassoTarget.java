package unnamed;

import com.squareup.picasso.Target;

/**
 * The app's name for a Picasso Target (onBitmapLoaded / onBitmapFailed / onPrepareLoad). Only
 * PicassoTarget values flow into Target places, so it is a sub-interface of Target.
 */
public interface PicassoTarget extends Target {
}
