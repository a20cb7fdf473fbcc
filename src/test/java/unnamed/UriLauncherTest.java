/*
 * Checks that UriLauncher wraps the given URI in an ACTION_VIEW intent and that shouldOpen asks
 * the given UriFilter for its answer. With a null filter, shouldOpen is true even for an ftp URI
 * that the https-only filter turns down.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening an external URI: a VIEW intent for it, opened only when the filter allows it. */
@RunWith(RobolectricTestRunner.class)
public class UriLauncherTest {

    @Test
    public void filterDecidesAndIntentViewsTheUri() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri web = Uri.parse("https://example.com/page");
        UriFilter httpsOnly = new UriFilter() {
            @Override
            public boolean accepts(Uri uri) {
                return "https".equals(uri.getScheme());
            }
        };
        UriLauncher allowed = new UriLauncher(activity, web, httpsOnly);
        assertTrue(allowed.shouldOpen());
        assertEquals(Intent.ACTION_VIEW, allowed.intent.getAction());
        assertEquals(web, allowed.intent.getData());
        assertFalse(new UriLauncher(activity, Uri.parse("ftp://example.com"), httpsOnly).shouldOpen());
        assertTrue(new UriLauncher(activity, Uri.parse("ftp://example.com"), null).shouldOpen());
    }
}
