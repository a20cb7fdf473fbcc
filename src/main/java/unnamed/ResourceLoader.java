package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Resolves a web link to the address it finally leads to (following redirects), off the main
 * thread through the screen's LoaderManager, and hands the result to a UriListener on the main
 * thread. Links that are not http(s) resolve to themselves; a failed lookup gives Uri.EMPTY. A new
 * load replaces the previous one; cancel() drops the pending one.
 */
public class ResourceLoader {
    static final int LOADER_ID = 0x52455346;
    private static final String ARG_URL = "url";
    private static final int TIMEOUT_MILLIS = 10000;

    private final Context context;
    private final LoaderManager loaderManager;

    ResourceLoader(Context context, LoaderManager loaderManager) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loaderManager = loaderManager;
    }

    public static ResourceLoader create(Context context, LoaderManager loaderManager) {
        return new ResourceLoader(Preconditions2.checkNotNull(context), Preconditions2.checkNotNull(loaderManager));
    }

    public void load(String url, final UriListener listener) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        this.loaderManager.restartLoader(LOADER_ID, args, new LoaderManager.LoaderCallbacks<Uri>() {
            @Override
            public Loader<Uri> onCreateLoader(int id, Bundle bundle) {
                return new ResolveLoader(context, bundle.getString(ARG_URL));
            }

            @Override
            public void onLoadFinished(Loader<Uri> loader, Uri uri) {
                listener.onUriResolved(uri);
            }

            @Override
            public void onLoaderReset(Loader<Uri> loader) {
            }
        });
    }

    public void cancel() {
        this.loaderManager.destroyLoader(LOADER_ID);
    }

    /** The address url leads to; the url itself for non-web links, Uri.EMPTY on failure. */
    static Uri resolve(String url) {
        if (url == null || url.isEmpty()) {
            return Uri.EMPTY;
        }
        Uri uri = Uri.parse(url);
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return uri;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.getResponseCode();
            return Uri.parse(connection.getURL().toString());
        } catch (IOException e) {
            Logger.debug("Could not resolve %s: %s", url, e.getMessage());
            return Uri.EMPTY;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static final class ResolveLoader extends AsyncTaskLoader<Uri> {
        private final String url;
        private Uri result;

        ResolveLoader(Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        protected void onStartLoading() {
            if (this.result != null) {
                deliverResult(this.result);
            } else {
                forceLoad();
            }
        }

        @Override
        public Uri loadInBackground() {
            this.result = resolve(this.url);
            return this.result;
        }
    }
}
