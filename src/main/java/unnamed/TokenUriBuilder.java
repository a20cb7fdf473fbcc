/*
 * Builds a resource URI with an OAuth token taken from a content-provider row. The constructor
 * stores the URI, an encoded form of it, and a token-store wrapper that runs queries on the I/O
 * scheduler. appendTokenToUri, which CursorUriMapper calls for each cursor, reads the token column
 * and adds it as the oauth_token query parameter.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import rx.Scheduler;

public final class TokenUriBuilder {
    /**
     * Column order matters: appendTokenToUri reads index 1, the token column.
     */
    static final String[] PROJECTION = {"url", "token", "type"};
    final ReactiveContentResolver tokenStore;
    final Uri encodedUri;
    final Uri uri;

    public TokenUriBuilder(Uri uri, ContentResolver contentResolver) {
        this.uri = uri;
        this.encodedUri = UriEncoder.encode(uri.toString());
        Scheduler ioScheduler = ServiceLocator.get(SchedulerProvider.class).getIoScheduler();
        ContentQueryHelper.create();
        this.tokenStore = ContentQueryHelper.wrap(contentResolver, ioScheduler);
    }

    static Uri appendTokenToUri(Uri uri, Cursor cursor) {
        Uri.Builder uriBuilder = uri.buildUpon();
        try {
            String encodedToken = CursorUtils.getString(cursor, 1, "");
            if (!TextUtils.isEmpty(encodedToken)) {
                // The token column holds "key=value"; only the value is appended
                String[] split = encodedToken.split("=");
                if (split.length >= 2) {
                    String token = TextCodec.decode(split[1], CharsetConstants.DEFAULT);
                    uriBuilder.appendQueryParameter("oauth_token", token);
                }
            }
        } catch (IllegalArgumentException e) {
            Logger.debug(e, "Error when getting token", new Object[0]);
        }
        Uri build = uriBuilder.build();
        Logger.debug("Base Url:%s", uri);
        return build;
    }
}
