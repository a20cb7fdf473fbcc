package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Process;

import com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The media browser service goes through its component (MediaBrowserServiceComponentImpl): it gets
 * its callback, allowlist, media id resolver and lifecycle observer, whose media session gives the
 * browser its token; callers the allowlist refuses get no root.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearMediaBrowserServiceTest {

    @Test
    public void theServiceIsFilledByItsComponentAndRefusesUnknownCallers() {
        ServiceController<SpotifyMediaBrowserService> controller = Robolectric.buildService(SpotifyMediaBrowserService.class).create();
        SpotifyMediaBrowserService service = controller.get();
        assertNotNull(service.mediaBrowserCallback);
        assertNotNull(service.signatureAllowlist);
        assertNotNull(service.mediaIdResolver);
        assertNotNull(service.getSessionToken());

        assertNull(service.onGetRoot("com.example.unknown", Process.myUid() + 1, null));
        controller.destroy();
    }

    @Test
    public void mediaIdsAreTheUrisToPlayAndRootsPlayNothing() {
        MediaIdResolver resolver = new MediaIdResolver(new EventLogger3());
        assertEquals("x:track:1", resolver.resolve("x:track:1"));
        assertNull(resolver.resolve(RootIds.ROOT));
        assertNull(resolver.resolve("  "));
    }
}
