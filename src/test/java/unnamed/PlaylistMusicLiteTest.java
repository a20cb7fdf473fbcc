/*
 * Checks the music-lite playlist page's dependency graph, and the factories it draws on, against a
 * freshly reset in-process core. One test hosts a stub page fragment, builds the activity
 * component, injects the page through createPlaylistInjector, and checks that the injected
 * dependencies are present. The other tests call the factories' static create methods directly,
 * using TestSupport.provider to wrap a resolver or a fixed observable. This lets each rule be
 * checked on its own, outside the graph. The router is reset before and after each test.
 */
package unnamed;

import static unnamed.TestSupport.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists;
import com.spotify.music.spotlets.nft.gravity.playlist.model.Playlist;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The music-lite playlist page's graph (PlaylistComponent, built by the activity component's
 * createPlaylistInjector) and its rules: the downloaded playlists come from the core's rootlist,
 * streaming must be confirmed while online by a user with downloads, and offline a playlist that
 * isn't downloaded shows no tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistMusicLiteTest {
    private NativeRouter core;

    /** A music-lite playlist page: it takes the graph's values. */
    public static final class MusicLitePage extends FragmentBase<Object> implements PlaylistComponentFactory.Target {
        /**
         * Injection fills this through setDependencies; the other Target methods do nothing
         * because only injection is checked.
         */
        PlaylistComponentFactory.Dependencies dependencies;

        @Override
        public void setDependencies(PlaylistComponentFactory.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public void setPlaylistTitle(String s) {
        }

        @Override
        public void showInvalidTrack(String s, String s1, String s2) {
        }

        @Override
        public void showEmptyState() {
        }

        @Override
        public void showEmptyMessage(String s) {
        }

        @Override
        public void showNotAllowed() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showSortOption(SortOption sortoption) {
        }
    }

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void theActivityComponentBuildsThePageGraphWhichFillsThePage() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        MusicLitePage page = new MusicLitePage();
        // commitNow adds the fragment synchronously, so it is attached to the host before the
        // graph injects it.
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        ActivityComponent component = ActivityComponents.create(MusicApplication.component(host), new ActivityModule(host));
        String playlist = core.catalogue().uris("playlist").get(0);
        // inject hands the page its dependencies through setDependencies, which the assertions
        // then read.
        component.createPlaylistInjector(new FragmentModule(page), new PlaylistModule(playlist)).inject(page);
        assertNotNull(page.dependencies);
        assertNotNull(page.dependencies.streamingCheck);
        assertNotNull(page.dependencies.mixLoader);
        assertNotNull(page.dependencies.playlistTransformer);
        assertNotNull(page.dependencies.serviceHelper);
        // The id provider returns the URI held by the PlaylistModule it was given.
        assertEquals(playlist, PlaylistIdFactory.create(new PlaylistModule(playlist)).get());
    }

    @Test
    public void streamingNeedsConfirmationOnlineOnceAPlaylistIsDownloaded() {
        RxResolver resolver = new RxResolver(core);
        // The downloads provider reads the core through the resolver, so a later get() reflects
        // playlists marked offline in the meantime.
        Provider<Observable<OfflinePlaylists>> downloads = OfflinePlaylistsFactory.create(null, provider(resolver), null);
        // The observable passed to the streaming check is true when offline: FALSE here is the
        // online case, and TRUE further down is the offline one.
        Provider<Observable<Boolean>> online = provider(Observable.just(Boolean.FALSE));
        assertTrue(downloads.get().toBlocking().first().isEmpty());
        // With nothing downloaded, streaming needs no confirmation even while online.
        assertFalse(StreamingCheckFactory.create(null, online, downloads).get().toBlocking().first());

        String playlist = core.catalogue().uris("playlist").get(0);
        // Marking the first catalogue playlist offline in the core, with its URI encoded into the
        // path, makes it the only download.
        resolver.resolve(new Request(Request.POST, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(playlist) + "/offline"))
                .toBlocking().first();
        assertEquals(Collections.singletonList(playlist), downloads.get().toBlocking().first().uris());
        assertTrue(StreamingCheckFactory.create(null, online, downloads).get().toBlocking().first());
        // Offline, the check is false even though a download exists.
        assertFalse("offline nothing streams",
                StreamingCheckFactory.create(null, provider(Observable.just(Boolean.TRUE)), downloads).get().toBlocking().first());
    }

    @Test
    public void offlineAPlaylistThatIsNotDownloadedShowsNoTracks() {
        Playlist notDownloaded = new Playlist("p1", "Mix", Arrays.asList("t1", "t2"), false);
        Playlist downloaded = new Playlist("p2", "Saved", Arrays.asList("t3"), true);
        // With offline true, a playlist that is not downloaded comes out as more than one
        // emission, and the second has no track URIs. A downloaded playlist's last emission keeps
        // its single track.
        Observable.Transformer<Playlist, Playlist> offline = PlaylistSourceFactory.create(new PlaylistRegistry(), null, null,
                provider(Observable.just(Boolean.TRUE)), null).get();
        assertTrue(Observable.just(notDownloaded).compose(offline).toList().toBlocking().first().get(1).trackUris().isEmpty());
        assertEquals(1, Observable.just(downloaded).compose(offline).last().toBlocking().first().trackUris().size());
        Observable.Transformer<Playlist, Playlist> online = PlaylistSourceFactory.create(new PlaylistRegistry(), null, null,
                provider(Observable.just(Boolean.FALSE)), null).get();
        // Online, the last emission for the not-downloaded playlist keeps both of its tracks.
        assertEquals(2, Observable.just(notDownloaded).compose(online).last().toBlocking().first().trackUris().size());
    }
}
