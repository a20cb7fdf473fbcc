/*
 * Runs the entity loaders against a reset native router through a connected Resolver. load
 * subscribes to a loader with a page context for the uri, turns any load error into an
 * AssertionError, idles the main looper a few times for results to arrive, and returns the model
 * of the first context emitted. Expected names and uris come from the router's catalogue, so each
 * test compares a loader's model with what the core holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The entity loaders (context menus' models) through the core's collection decorate endpoint: a
 * track, an album and an artist come with their names and collection state.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionEntityLoadersTest {
    private Application app;
    private NativeRouter core;
    private Resolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new Resolver(core);
        // The resolver is connected in setUp, before any loader uses it.
        resolver.connect();
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    private <T> T load(ModelLoader2<T> loader, String uri) {
        final List<PageContext<T>> loaded = new ArrayList<PageContext<T>>();
        // Any page identifier serves here, so the first one is used; the context's third argument
        // is null.
        loader.load(app, resolver, PageContext.<T>create(PageIdentifiers.values()[0], uri, null)).subscribe(new rx.functions.Action1<PageContext<T>>() {
            @Override
            public void call(PageContext<T> context) {
                loaded.add(context);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Rethrows a load error inside the error callback as an AssertionError.
                throw new AssertionError(error);
            }
        });
        // Five passes let work posted by earlier callbacks also run before the check.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        assertFalse("nothing was loaded", loaded.isEmpty());
        // Only the first emitted context's model is returned; later emissions are ignored.
        return loaded.get(0).model;
    }

    @Test
    public void aTrackComesWithItsNameAlbumArtistsAndCollectionState() {
        String track = core.catalogue().uris("track").get(0);
        Track2 loaded = load(EntityLoaders.trackLoader, track);
        assertNotNull(loaded);
        assertEquals(core.catalogue().name(track), loaded.getName());
        assertNotNull(loaded.getAlbum());
        assertFalse(loaded.getArtists().isEmpty());
        // The first catalogue track must be one that can be added to the collection.
        assertTrue(loaded.canAddToCollection());
    }

    @Test
    public void anAlbumAndAnArtistComeWithTheirNames() {
        String album = core.catalogue().uris("album").get(0);
        PlaylistEntity loadedAlbum = load(EntityLoaders.albumLoader, album);
        assertEquals(core.catalogue().name(album), loadedAlbum.getName());
        String artist = core.catalogue().uris("artist").get(0);
        ArtistEntity loadedArtist = load(EntityLoaders.artistLoader, artist);
        assertEquals(core.catalogue().name(artist), loadedArtist.getName());
    }
}
