/*
 * Checks RetryAfterInterceptor with a hand-built Interceptor.Chain. A response carrying
 * Retry-After makes the interceptor answer later requests to the same webgate host and first path
 * segment itself, with 429, until the deadline passes. The webgate host comes from a
 * ContentProvider registered at QueryBuilder's authority and read by WebgateHostResolver.
 * FakeChain records every request that got past the interceptor, so the tests can count them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RetryAfterInterceptor holds back webgate requests until their Retry-After deadline passes. */
@RunWith(RobolectricTestRunner.class)
public class RetryAfterInterceptorTest {

    /** Serves the stored webgate URL. */
    public static class WebgateProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query returns one row holding the webgate URL, whatever its arguments, so the
            // resolver always sees the same HTTPS host the tests use.
            MatrixCursor cursor = new MatrixCursor(new String[] {"webgate_url"});
            cursor.addRow(new Object[] {"https://api.example.com"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write methods change nothing; only query matters to the resolver.
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Answers every request with the next queued response code and Retry-After value. */
    private static final class FakeChain implements Interceptor.Chain {
        /**
         * Set by to() and returned by request(), while proceed builds its response from the
         * request passed to it.
         */
        private Request request;
        final List<Request> proceeded = new ArrayList<>();
        /**
         * The code and Retry-After value of the next response. Tests change them between calls,
         * and a null retryAfter leaves the header out.
         */
        int code = 200;
        String retryAfter;

        FakeChain to(String url) {
            // Returns this, so a call can be written as interceptor.intercept(chain.to(url)).
            request = new Request.Builder().url(url).build();
            return this;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            // Each call is recorded, so the size of proceeded counts the requests that were not
            // answered locally.
            proceeded.add(request);
            Response.Builder builder = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(code).message("status");
            if (retryAfter != null) {
                builder.header("Retry-After", retryAfter);
            }
            return builder.build();
        }

        @Override
        public Connection connection() {
            return null;
        }
    }

    private RetryAfterInterceptor interceptor;
    private FakeChain chain;

    @Before
    public void setUp() {
        // Registers the provider under the authority of QueryBuilder's content uri, so the
        // resolver's query through the application's ContentResolver reaches it.
        Robolectric.buildContentProvider(WebgateProvider.class).create(QueryBuilder.contentUri().getAuthority());
        interceptor = new RetryAfterInterceptor(new WebgateHostResolver(RuntimeEnvironment.getApplication().getContentResolver()));
        chain = new FakeChain();
    }

    @Test
    public void holdsBackRequestsUntilTheRetryAfterSecondsPass() throws IOException {
        chain.code = 503;
        chain.retryAfter = "120";
        // The first 503 with Retry-After 120 passes through unchanged and sets a deadline 120
        // seconds ahead for the webgate host and the v1 segment.
        assertEquals(503, interceptor.intercept(chain.to("https://api.example.com/v1/one")).code());

        chain.code = 200;
        chain.retryAfter = null;
        // Same host and first path segment: answered locally, the network is not asked.
        assertEquals(429, interceptor.intercept(chain.to("https://api.example.com/v1/two")).code());
        assertEquals(1, chain.proceeded.size());
        // Another first segment has its own deadline.
        assertEquals(200, interceptor.intercept(chain.to("https://api.example.com/v2/three")).code());
        assertEquals(2, chain.proceeded.size());

        // Advances the main looper's clock 121 seconds, one past the 120-second deadline, so v1 is
        // let through again and the request count reaches 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(200, interceptor.intercept(chain.to("https://api.example.com/v1/four")).code());
        assertEquals(3, chain.proceeded.size());
    }

    @Test
    public void otherHostsAreNeverHeldBack() throws IOException {
        chain.code = 503;
        chain.retryAfter = "600";
        // This host differs from the one the provider returns, so the 503 with Retry-After 600
        // sets no deadline and both requests proceed.
        interceptor.intercept(chain.to("https://cdn.example.org/v1/a"));
        chain.code = 200;
        chain.retryAfter = null;
        assertEquals(200, interceptor.intercept(chain.to("https://cdn.example.org/v1/b")).code());
        assertEquals(2, chain.proceeded.size());
    }

    @Test
    public void plainHttpRequestsToTheWebgateHostAreNotHeldBack() throws IOException {
        chain.code = 503;
        chain.retryAfter = "600";
        // Same webgate host over plain http; the 600-second Retry-After does not hold back the
        // next http request.
        interceptor.intercept(chain.to("http://api.example.com/v1/a"));
        chain.code = 200;
        chain.retryAfter = null;
        assertEquals(200, interceptor.intercept(chain.to("http://api.example.com/v1/b")).code());
    }
}
