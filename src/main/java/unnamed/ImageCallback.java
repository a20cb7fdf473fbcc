package unnamed;

import com.squareup.picasso.Callback;

/**
 * The app's name for a Picasso load Callback (onSuccess / onError). Only ImageCallback values
 * flow into Callback places, so it is a sub-interface of Callback.
 */
public interface ImageCallback extends Callback {
}
