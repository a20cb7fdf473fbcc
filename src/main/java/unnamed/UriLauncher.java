/*
 * Prepares a VIEW intent for a URI at construction and decides through an optional filter whether
 * to open it. A null filter accepts every URI.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {

    public final Intent intent;
    public final Activity activity;
    private final UriFilter filter;
    private final Uri uri;

    public UriLauncher(Activity activity2, Uri uri2, UriFilter filter2) {
        this.activity = activity2;
        this.uri = uri2;
        this.filter = filter2;
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        viewIntent.setData(this.uri);
        this.intent = viewIntent;
    }

    public final boolean shouldOpen() {
        return this.filter == null || this.filter.accepts(this.uri);
    }
}
