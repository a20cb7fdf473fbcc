package unnamed;

import android.net.Uri;

import com.squareup.picasso.RequestCreator;

/** Starts image requests (Picasso RequestCreators) for image URIs and URLs. */
public interface BitmapLoader extends ImageLoader {
    @Override
    RequestCreator load(Uri uri);

    RequestCreator load(String uri);

    RequestCreator loadUrl(String url);
}
