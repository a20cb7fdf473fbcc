/*
 * Checks how MediaBrowserRootFactory picks a root from the caller's package and root id, and what
 * each root does once connected. Connecting opens a MediaServiceSession on the MediaService
 * binder, and the car root also turns car mode on and registers a space-items loader on its loader
 * host. Each test builds a fresh MediaService on a just-reset NativeRouter and hands its binder to
 * the factory, so roots in different tests share no service state. RootIds.normalize and
 * SignatureAllowlist are checked on their own, without a root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;
import com.spotify.mobile.android.service.media.browser.loaders.browse.SpaceItemsMediaItemLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The media browser: each calling platform gets its root (car, watch, other), which opens a media
 * service session for it and registers the loader that serves the root; callers are checked by
 * the signature allowlist.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearMediaBrowserTest {

    /**
     * Rebuilt for every test in setUp; tests read its car-mode flag to see what a root's connect
     * and disconnect did to it.
     */
    private MediaService service;
    private MediaServiceBinder binder;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.application;
        // Reset before anything is built, so this test's resolver gets the router as reset and not
        // one an earlier test already used.
        NativeRouter.reset();
        service = Robolectric.buildService(MediaService.class).create().get();
        // Assigned between create() and onBind, so the resolver is in place before the binder and
        // any session made from it exist.
        service.resolver = new Resolver(NativeRouter.getInstance(app));
        // A plain Intent naming MediaService is expected to return a MediaServiceBinder, which the
        // cast relies on; the media browser interface action gets a different binder.
        binder = (MediaServiceBinder) service.onBind(new Intent(app, MediaService.class));
    }

    @Test
    public void androidAutoGetsTheCarHomeSpaceAndACarSession() {
        // The car root id together with the car projection package selects AndroidAutoRoot;
        // RootOptions is given null here.
        MediaBrowserRoot root = MediaBrowserRootFactory.create(RootIds.ANDROID_AUTO_ROOT,
                "com.google.android.projection.gearhead", binder, new RootOptions(null));
        assertTrue(root instanceof AndroidAutoRoot);

        // connect opens the session; the asserts expect it already started and the service
        // switched into car mode.
        MediaServiceSession session = root.connect(RuntimeEnvironment.application);

        assertTrue(session.started);
        assertTrue(service.isInCarMode());
        // For the car root the registered loader is a SpaceItemsMediaItemLoader asking for the
        // car-home hub path, with a signal parameter that names the car platform.
        RootLoader loader = root.loaderHost.getLoader();
        assertTrue(loader instanceof SpaceItemsMediaItemLoader);
        assertEquals("/vanilla/v1/views/hub2/car-home", ((SpaceItemsMediaItemLoader) loader).getPath());
        assertEquals("car-platform:android-auto", ((SpaceItemsMediaItemLoader) loader).getParameters().get("signal"));
        // Besides its own id, the car root still answers for the main RootIds.ROOT id.
        assertTrue(root.handles(RootIds.ROOT));

        // Disconnecting must clear car mode again, so car mode lasts only as long as the car root
        // is connected.
        root.disconnect();
        assertFalse(service.isInCarMode());
    }

    @Test
    public void watchGetsTheDefaultLoaderWithoutCarMode() {
        // An arbitrary root id with the wearable package still yields AndroidWearRoot, and that id
        // becomes the one id it answers for.
        MediaBrowserRoot root = MediaBrowserRootFactory.create("wear-root", "com.google.android.wearable.app",
                binder, new RootOptions(null));
        assertTrue(root instanceof AndroidWearRoot);

        root.connect(RuntimeEnvironment.application);

        // Unlike the car root, connecting the watch root leaves car mode off.
        assertFalse(service.isInCarMode());
        assertTrue(root.handles("wear-root"));
        assertFalse(root.handles("some-other-root"));
    }

    @Test
    public void unknownPackagesGetThePlainRoot() {
        // A null root id with an unlisted package falls back to exactly MediaBrowserRoot, not a
        // subclass.
        MediaBrowserRoot root = MediaBrowserRootFactory.create(null, "com.example.player", binder, new RootOptions(null));
        assertEquals(MediaBrowserRoot.class, root.getClass());
        root.connect(RuntimeEnvironment.application);
        // The plain root also answers a null parent id.
        assertTrue(root.handles(null));
    }

    @Test
    public void blankRootIdsMeanTheMainRoot() {
        // Null and whitespace-only ids both map to RootIds.ROOT, while any other id is only
        // trimmed: " x " becomes "x".
        assertEquals(RootIds.ROOT, RootIds.normalize(null));
        assertEquals(RootIds.ROOT, RootIds.normalize("  "));
        assertEquals("x", RootIds.normalize(" x "));
    }

    @Test
    public void browsingAnUnservedIdGivesNoItems() {
        MediaBrowserRoot root = MediaBrowserRootFactory.create(null, "com.example.player", binder, new RootOptions(null));
        final List<MediaBrowserItem> found = new ArrayList<>();
        // Seeded with a null so the emptiness check below can pass only if the callback ran and
        // cleared the list; had onResult never fired, the list would still hold one element.
        found.add(null);
        // playItem with an id nothing serves is expected to call back before it returns, with an
        // empty list, since the check follows with no looper idling.
        root.connect(RuntimeEnvironment.application).playItem("nothing:here", null, new BrowseResultCallback() {
            @Override
            public void onResult(List<MediaBrowserItem> items) {
                found.clear();
                found.addAll(items);
            }
        });
        assertTrue(found.isEmpty());
    }

    @Test
    public void allowlistAcceptsThisAppAndRefusesUnknownPackages() {
        SignatureAllowlist allowlist = new SignatureAllowlist(RuntimeEnvironment.application);
        // The app's own uid is accepted whatever package name is given, while an unknown package
        // with a foreign uid is refused.
        assertTrue(allowlist.isAllowedCaller(RuntimeEnvironment.application, "any", Process.myUid(), "media_browser"));
        assertFalse(allowlist.isAllowedCaller(RuntimeEnvironment.application, "com.example.unknown", 99999, "media_browser"));
    }
}
