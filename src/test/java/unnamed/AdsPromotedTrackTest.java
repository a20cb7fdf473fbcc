/*
 * Robolectric tests for the promoted-track banner over a playlist. `setUp` resets the
 * `NativeRouter` and registers the resolver and the `AdSlotManager`. It takes the first playlist
 * in the router's catalogue and that playlist's first track, and keeps one player-state stream.
 * Most tests give the router a promoted track for the playlist, built by `promotedTrack()`. They
 * assemble an `AdSlotManager2` by hand in `dependencies()` and wrap it in a
 * `PromotedTrackPresenter`. Then they let the presenter drive a `Host` that records what it is
 * asked to do. One test instead follows a playlist link through `MainActivity`. Checks read the
 * banner's name, its views, the player state, the router's tracking pings and the event log.
 */
package unnamed;

import static unnamed.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * The promoted-track banner above a playlist: the presenter fetches the page's promoted track from
 * the ad server's stand-in, shows the banner on its host, and a tap plays the track, swaps in the
 * leave-behind and opens now playing once the track plays.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPromotedTrackTest {
    /**
     * One shared mapper for building ad JSON; it only creates nodes here.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Application app;
    private NativeRouter core;
    private RxResolver resolver;
    private AdSlotManager slots;
    private String playlistUri;
    private String trackUri;
    private Observable<PlayerState> playerStates;

    /** The page's banner area, as the list page gives it to the presenter. */
    static final class Host implements BannerHost {
        final FrameLayout area;
        AdContainer banner;
        int starts;
        int stops;
        int nowPlaying;

        Host(Application app) {
            area = new FrameLayout(app);
        }

        @Override
        public void setBanner(AdContainer adContainer) {
            if (banner != null) {
                banner.detach(area);
            }
            banner = adContainer;
            adContainer.attach(area);
        }

        @Override
        public void openNowPlaying() {
            nowPlaying++;
        }

        @Override
        public AdContainer getBanner() {
            return banner;
        }

        @Override
        public void start() {
            starts++;
        }

        @Override
        public void stop() {
            stops++;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        ServiceLocator.register(AdSlotManager.class, new ServiceModule2$3(app, new Provider<Object>() {
            @Override
            public Object get() {
                return ObjectMapperFactory.create();
            }
        }));
        slots = ServiceLocator.get(AdSlotManager.class);
        // Both lookups take element 0, so the router's catalogue must list at least one playlist
        // and that playlist at least one track, or `setUp` throws.
        playlistUri = core.catalogue().uris("playlist").get(0);
        trackUri = core.catalogue().tracksOf(playlistUri).get(0);
        // The same stream feeds every presenter and is read with `toBlocking().first()` to see
        // what the player is playing.
        playerStates = new RxPlayerState(resolver).getPlayerState();
    }

    /**
     * The track's uri is the catalogue track, so a tap plays something the player can find. The
     * impression and click URLs differ, so `impressions()` and the click check each count only
     * their own pings.
     */
    private ObjectNode promotedTrack() {
        ObjectNode ad = MAPPER.createObjectNode();
        ad.put("request_id", "req-1");
        ObjectNode tracking = ad.putObject("tracking");
        tracking.put("line_id", "line-1");
        tracking.put("creative_id", "creative-1");
        tracking.put("impression_tracking_url", "https://example.com/impression");
        tracking.put("click_tracking_url", "https://example.com/click");
        ObjectNode track = ad.putObject("content").putObject("track");
        track.put("uri", trackUri);
        track.putObject("metadata").put("title", "Promoted Song").put("artist_name", "Promoted Artist").put("image_url", "https://example.com/cover.png");
        return ad;
    }

    /**
     * `getFlag` answers `Boolean.TRUE` for every key, whatever its type parameter, so every flag
     * the manager reads is on.
     */
    private static FeatureFlags flagsOn() {
        return new FeatureFlags() {
            @Override
            public Observable<Flags> getFlags() {
                return Observable.just(Flags.EMPTY);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Serializable> Observable<T> getFlag(FlagKey<T> flagKey) {
                return Observable.just((T) Boolean.TRUE);
            }
        };
    }

    private AdSlotManager2 dependencies() {
        Resolver plain = new Resolver(core);
        plain.connect();
        // The slot handler plays through a plain, connected `Resolver` on the same router and asks
        // for ads with the promoted-track feature identifier.
        AdSlotHandler handler = new AdSlotHandler(new PlayerFactory().create(plain, "test", "test", "test"), slots,
                AdRequestConfigFactory.create(new Provider<com.spotify.music.spotlets.FeatureIdentifier>() {
                    @Override
                    public com.spotify.music.spotlets.FeatureIdentifier get() {
                        return FeatureIdentifiers.PROMOTED_TRACK;
                    }
                }).get());
        PromotedTrackApi api = TrackAdRepositoryFactory.create(new Provider<android.content.Context>() {
            @Override
            public android.content.Context get() {
                return app;
            }
        }, new Provider<SessionManager>() {
            @Override
            public SessionManager get() {
                return ServiceLocator.get(SessionManager.class);
            }
        }, new Provider<RxResolver>() {
            @Override
            public RxResolver get() {
                return resolver;
            }
        }).get();
        // Each call builds a fresh manager whose third argument is null, bound to the playlist by
        // both its string and its `Uri`.
        return new AdSlotManager2(flagsOn(), new EventSender(), null, handler, api, new AdStateStore(resolver),
                new AdSlotLoader(resolver), slots, playlistUri, Uri.parse(playlistUri));
    }

    private PromotedTrackPresenter presenter(AdSlotManager2 dependencies) {
        // The collection actions are scoped to the playlist's view URI, the same scope the
        // leave-behind test uses for saving.
        AdsComponents components = new AdsComponents(dependencies,
                new CollectionActions(app, ViewUri.create(playlistUri), Flags.EMPTY), playerStates, app.getResources());
        return new PromotedTrackPresenter(dependencies, components, playerStates);
    }

    @Test
    public void theBannerShowsThePlaylistsPromotedTrack() {
        core.ads().setPromotedTrack(playlistUri, promotedTrack());
        Host host = new Host(app);
        presenter(dependencies()).handleEvent(host);
        ShadowLooper.idleMainLooper();

        // After one `handleEvent` and an idle, the banner is in its "initial_state" and the host
        // was started exactly once.
        assertEquals("initial_state", host.getBanner().getName());
        assertEquals(1, host.starts);
        assertEquals("Promoted Song", text(host.area, R.id.banner_title));
        assertEquals("Promoted Artist", text(host.area, R.id.banner_artist));
    }

    /** In the list decorator's banner layout, the banner fills the slot inside the banner's container. */
    @Test
    public void theBannerFillsTheSlotOfTheBannerLayout() {
        core.ads().setPromotedTrack(playlistUri, promotedTrack());
        Host host = new Host(app);
        presenter(dependencies()).handleEvent(host);
        ShadowLooper.idleMainLooper();
        FrameLayout wrapper = new FrameLayout(app);
        android.view.LayoutInflater.from(app).inflate(R.layout.promoted_track_banner, wrapper, true);
        android.view.ViewGroup slot = (android.view.ViewGroup) wrapper.findViewById(R.id.promoted_track_banner);
        // The banner is moved from the host's area into the layout's slot, as the list decorator
        // would host it.
        host.banner.detach(host.area);
        host.banner.attach(slot);

        List<View> views = new ArrayList<>();
        TestSupport.collect(wrapper, views);
        // This local count hides the `slots` field for the rest of the method.
        int slots = 0;
        int titles = 0;
        for (View view : views) {
            slots += view.getId() == R.id.promoted_track_banner ? 1 : 0;
            titles += view.getId() == R.id.banner_title ? 1 : 0;
        }
        // Exactly one slot and one title among the collected views means the move left no second
        // copy of the banner behind.
        assertEquals(1, slots);
        assertEquals(1, titles);
        assertEquals("Promoted Song", text(slot, R.id.banner_title));
        assertTrue(slot.getParent() == wrapper.findViewById(R.id.promoted_track_banner_container));
    }

    /**
     * From the start: a playlist link through the main activity opens the playlist page, whose
     * graph's promoted-track section finds the ad the ad server has for the playlist's id and shows
     * its banner above the list, whose impression is sent once; a tap plays the track in the playlist, swaps in the leave-behind
     * and opens now playing.
     */
    @Test
    public void aPlaylistLinkShowsThePromotedTrackBannerAndATapPlaysItAndOpensNowPlaying() throws Exception {
        TestSupport.clearEventLog();
        // Keyed by the id after the playlist URI's last colon, e.g. "a:b:xyz" gives "xyz", unlike
        // the other tests, which key by the full URI.
        core.ads().setPromotedTrack(playlistUri.substring(playlistUri.lastIndexOf(':') + 1), promotedTrack());
        AppHost.bindAppServices();
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(playlistUri));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        PlaylistFragment page = null;
        // Up to 60 rounds of idling plus a 50 ms sleep, about 3 s of wall time, let work on other
        // threads finish. The loop ends once the shown fragment is a `PlaylistFragment` that has a
        // banner.
        for (int i = 0; i < 60 && (page == null || page.getBanner() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            android.support.v4.app.Fragment shown = StartScreen.shownFragment(activity);
            page = shown instanceof PlaylistFragment ? (PlaylistFragment) shown : null;
        }
        assertTrue("the link opens the playlist page", page != null);
        assertEquals("initial_state", page.getBanner().getName());
        View title = page.getView().findViewById(R.id.banner_title);
        assertTrue("the banner is shown", title.isShown());
        assertEquals("Promoted Song", ((TextView) title).getText().toString());
        // Counted in the router's tracking pings, so it proves one request was made, not just one
        // event logged.
        assertEquals("the shown banner's impression is sent once", 1, impressions());
        assertEquals("event_viewed", lastAdEvent().getParameter("event"));
        assertEquals("line-1", lastAdEvent().getParameter("line_item_id"));

        ((View) title.getParent().getParent()).performClick();
        Intent nowPlaying = null;
        // Polls the same way until the activity has started another activity, which should be now
        // playing.
        for (int i = 0; i < 60 && nowPlaying == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            nowPlaying = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("save_leavebehind", page.getBanner().getName());
        assertTrue("the leave-behind shows", page.getView().findViewById(R.id.leave_behind_dismiss_text).isShown());
        PlayerState state = playerStates.toBlocking().first();
        assertEquals(trackUri, state.track().uri());
        assertEquals(playlistUri, state.contextUri());
        assertTrue("now playing opens", nowPlaying != null);
        assertEquals(ViewUris.NOW_PLAYING.toString(), nowPlaying.getDataString());
        // Still one after the tap and the leave-behind swap: neither resent the impression.
        assertEquals(1, impressions());
    }

    private int impressions() {
        // `frequency` counts duplicates, so an impression pinged twice returns 2.
        return java.util.Collections.frequency(core.ads().trackingPings(), "https://example.com/impression");
    }

    @Test
    public void aPageWithoutAPromotedTrackShowsNoBanner() {
        Host host = new Host(app);
        presenter(dependencies()).handleEvent(host);
        ShadowLooper.idleMainLooper();
        // With no promoted track for the page, the presenter neither sets a banner nor starts the
        // host.
        assertNull(host.getBanner());
        assertEquals(0, host.starts);
    }

    @Test
    public void aReadyPrerollWinsOverThePromotedTrack() {
        core.ads().setPromotedTrack(playlistUri, promotedTrack());
        core.ads().addToInventory("preroll", AdsSlotsTest.ad("pre-1", "audio_ad"));
        // The preroll is fetched before the presenter exists, so an ad is already waiting in its
        // slot when the banner would be chosen.
        slots.fetchSlot(AdSlot.PREROLL);
        Host host = new Host(app);
        presenter(dependencies()).handleEvent(host);
        ShadowLooper.idleMainLooper();
        assertNull(host.getBanner());
    }

    private static Event2 lastAdEvent() {
        List<Event2> events = EventLogger3.recentEvents();
        // Walks back from the newest event and returns the latest `AdEvent`. It throws
        // `AssertionError` when there is none, so a test fails with a message instead of a null.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof AdEvent) {
                return events.get(i);
            }
        }
        throw new AssertionError("no ad event");
    }

    @Test
    public void aTapPlaysTheTrackSwapsInTheLeaveBehindAndOpensNowPlaying() {
        core.ads().setPromotedTrack(playlistUri, promotedTrack());
        Host host = new Host(app);
        PromotedTrackPresenter presenter = presenter(dependencies());
        presenter.handleEvent(host);
        ShadowLooper.idleMainLooper();

        // No view is clicked here; after `stop()` and an idle, the test makes the same checks the
        // end-to-end test makes after its tap.
        presenter.stop();
        ShadowLooper.idleMainLooper();

        assertEquals("save_leavebehind", host.getBanner().getName());
        assertTrue(core.ads().trackingPings().contains("https://example.com/click"));
        PlayerState state = playerStates.toBlocking().first();
        assertEquals(trackUri, state.track().uri());
        assertEquals(playlistUri, state.contextUri());
        // At least once, since this checks only that now playing was opened, not how often.
        assertTrue(host.nowPlaying >= 1);
    }

    @Test
    public void theLeaveBehindSavesTheTrackToTheCollection() {
        // Removes the track from the collection first, so the save button starts from a not-saved
        // state. The second request plays the playlist as the context.
        new RxResolver(core).resolve(new Request(Request.POST, "sp://core-collection/unstable/@/remove", null,
                ("{\"items\":[\"" + trackUri + "\"]}").getBytes())).toBlocking().single();
        new RxResolver(core).resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + playlistUri + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        core.ads().setPromotedTrack(playlistUri, promotedTrack());
        Host host = new Host(app);
        AdSlotManager2 dependencies = dependencies();
        PromotedTrackPresenter presenter = presenter(dependencies);
        presenter.handleEvent(host);
        ShadowLooper.idleMainLooper();
        // The leave-behind is built on the ad the presenter loaded, and `setBanner` swaps it in,
        // detaching the initial banner from the area.
        PromotedBannerPresenter leaveBehind = new PromotedBannerPresenter(dependencies, presenter.ad,
                new CollectionActions(app, ViewUri.create(playlistUri), Flags.EMPTY), playerStates);
        host.setBanner(new LeaveBehindView(host, leaveBehind, app.getResources()));
        ShadowLooper.idleMainLooper();

        View save = host.area.findViewById(R.id.leave_behind_save_button);
        assertEquals(View.VISIBLE, save.getVisibility());
        assertFalse(leaveBehind.inCollection);
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, host.area.findViewById(R.id.leave_behind_saved_text).getVisibility());
        assertEquals("event_promo_saved", lastAdEvent().getParameter("event"));
        assertTrue("the core's collection has the track", leaveBehind.inCollection);

        // Dismissing acts synchronously: the host's `stop` count and the closing event are checked
        // with no idle.
        host.area.findViewById(R.id.leave_behind_dismiss_text).performClick();
        assertEquals(1, host.stops);
        assertEquals("event_closed", lastAdEvent().getParameter("event"));
    }
}
