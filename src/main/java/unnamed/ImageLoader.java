package unnamed;

import android.net.Uri;

import com.squareup.picasso.RequestCreator;

/** A source of images: starts a Picasso request for an image URI. */
public interface ImageLoader {
    RequestCreator load(Uri uri);
}
