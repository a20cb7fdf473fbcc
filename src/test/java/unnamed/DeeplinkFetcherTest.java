/*
 * Checks DeeplinkFetcher in two steps. fetch asks the core's router for a share target's deeplink
 * and answers through a Resolver.CallbackReceiver. resolveUri turns a response body into a Uri,
 * but only for a target id it knows. The receivers post to a main-looper handler, so each
 * asynchronous test calls fetch first, then idles the main looper, then checks what the receiver
 * collected.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Deeplinks for a share: a known share target's response becomes a link; unknown ones don't. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkFetcherTest {

    @Test
    public void knownTargetResponseBecomesAUri() {
        DeeplinkFetcher fetcher = new DeeplinkFetcher(RuntimeEnvironment.getApplication());
        // The body holds the link text as UTF-8 bytes, and resolveUri parses it, so the host
        // asserted below is read back from this body.
        Response response = new Response(200, "hm://external-deeplinks/x",
                "https://example.com/deep/1".getBytes(StandardCharsets.UTF_8));
        Optional<Uri> uri = fetcher.resolveUri(R.id.share_snapchat, response);
        assertTrue(uri.isPresent());
        assertEquals("example.com", uri.get().getHost());
        // The same response under an id that is not a share target gives absent, so the Uri
        // depends on the target as well as on the body.
        assertFalse(fetcher.resolveUri(12345, response).isPresent());
    }

    @Test
    public void theCoreGivesALinkForACatalogueEntityAndNoneForAnUnknownOne() {
        DeeplinkFetcher fetcher = new DeeplinkFetcher(RuntimeEnvironment.getApplication());
        final List<Response> responses = new ArrayList<>();
        // Callbacks go through a main-looper handler, so nothing reaches responses until the
        // looper is idled below; any error fails the test at once.
        Resolver.CallbackReceiver receiver = new Resolver.CallbackReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onResolved(Response response) {
                responses.add(response);
            }

            @Override
            protected void onError(Throwable error) {
                fail(error.toString());
            }
        };
        // Takes the catalogue's first track so the first request names an entity the core knows.
        String track = com.spotify.cosmos.core.NativeRouter.getInstance(null).catalogue().uris("track").get(0);
        fetcher.fetch(R.id.share_snapchat, track, "story", receiver);
        // The suffix makes the entity unknown to the catalogue, and the context is null here.
        fetcher.fetch(R.id.share_snapchat, track + "-unknown", null, receiver);
        // Runs both posted callbacks; the indexes below rely on the responses arriving in the
        // order of the fetch calls.
        ShadowLooper.idleMainLooper();

        assertEquals(200, responses.get(0).getStatus());
        Uri link = fetcher.resolveUri(R.id.share_snapchat, responses.get(0)).get();
        // For a track URI of the form scheme:track:ID, getSchemeSpecificPart gives track:ID and
        // split(":")[1] gives ID, which must end the link's path.
        assertTrue(link.getPath().endsWith(Uri.parse(track).getSchemeSpecificPart().split(":")[1]));
        assertEquals("story", link.getQueryParameter("context"));
        assertEquals(404, responses.get(1).getStatus());
    }

    @Test
    public void unknownTargetIsReportedAsAnError() {
        DeeplinkFetcher fetcher = new DeeplinkFetcher(RuntimeEnvironment.getApplication());
        final List<Throwable> errors = new ArrayList<>();
        // An unknown target id must come back through onError, never through onResolved.
        fetcher.fetch(12345, "spotify:track:1", null, new Resolver.CallbackReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onResolved(Response response) {
                fail("resolved an unknown target");
            }

            @Override
            protected void onError(Throwable error) {
                errors.add(error);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, errors.size());
        // The failure for an unknown target is an IllegalArgumentException, not a response with an
        // error status.
        assertTrue(errors.get(0) instanceof IllegalArgumentException);
    }
}
