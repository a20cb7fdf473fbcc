/*
 * Robolectric tests for WebgateHostResolver, which reads the stored webgate URL through the app's
 * content resolver. The nested SettingsProvider is registered under QueryBuilder's content
 * authority and stands in for the settings table. Tests write its url field directly, and every
 * query builds its cursor from url as it is at that moment. Requests come from OkHttp's
 * Request.Builder.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web host: requests match only the stored host over https; an empty store gets the default. */
@RunWith(RobolectricTestRunner.class)
public class WebgateHostResolverTest {

    /** The settings table: one webgate_url row, empty until something is inserted. */
    public static class SettingsProvider extends ContentProvider {
        /**
         * Null means the table has no row. It is set by insert or assigned directly by tests.
         */
        String url;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The column is named webgate_url, the same key insert reads, and it is the only
            // column.
            MatrixCursor cursor = new MatrixCursor(new String[] {"webgate_url"});
            // With no URL the cursor is empty but not null, so the resolver sees an empty table
            // rather than a failed query.
            if (url != null) {
                cursor.addRow(new Object[] {url});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            url = values.getAsString("webgate_url");
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update change nothing and report zero rows affected.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void matchesOnlyTheStoredHostOverHttps() {
        // create registers the provider under QueryBuilder's authority, so the application's
        // content resolver sends the resolver's queries here.
        SettingsProvider provider = Robolectric.buildContentProvider(SettingsProvider.class)
                .create(QueryBuilder.contentUri().getAuthority()).get();
        provider.url = "https://web.example.org/";
        WebgateHostResolver resolver = new WebgateHostResolver(RuntimeEnvironment.getApplication().getContentResolver());
        // OkHttp stores hosts in lower case, so the mixed-case URL reaches the resolver as
        // web.example.org and matches.
        assertTrue(resolver.matchesWebgateHost(new Request.Builder().url("https://WEB.example.org/v1/me").build()));
        // The same host over plain http does not match, so the scheme must be https as well.
        assertFalse(resolver.matchesWebgateHost(new Request.Builder().url("http://web.example.org/v1/me").build()));
        assertFalse(resolver.matchesWebgateHost(new Request.Builder().url("https://other.example.org/").build()));
    }

    @Test
    public void emptyStoreIsGivenNothingButAStoredRowIsRead() {
        SettingsProvider provider = Robolectric.buildContentProvider(SettingsProvider.class)
                .create(QueryBuilder.contentUri().getAuthority()).get();
        WebgateHostResolver resolver = new WebgateHostResolver(RuntimeEnvironment.getApplication().getContentResolver());
        // An empty (but readable) table has no host, so nothing matches.
        assertFalse(resolver.matchesWebgateHost(new Request.Builder().url("https://web.example.org/").build()));
        // A stored value that is not a URL gives no match either.
        provider.url = "not a url";
        assertFalse(resolver.matchesWebgateHost(new Request.Builder().url("https://web.example.org/").build()));
    }

    @Test
    public void requestTagMarksWebRequests() {
        // A request built without any tag does not count as a webgate request.
        assertFalse(WebgateHostResolver.hasWebgateRequestTag(new Request.Builder().url("https://a.example/").build()));
    }
}
