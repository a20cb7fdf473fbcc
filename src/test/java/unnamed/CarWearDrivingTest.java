/*
 * Checks the rules DrivingModeFlags applies to feature flags and user values, the states
 * AudiopilotPresenter emits, and how driving hub pages and playlist responses are loaded. The
 * flags() and values() helpers register factories in ServiceLocator for FeatureFlags and
 * MapValueProvider, which the DrivingModeFlags calls then read. A test can call these helpers
 * again to swap the source mid-test, and tearDown clears the locator and resets the router. The
 * presenter and home-shelf tests run against a freshly reset in-process core and idle the main
 * looper before reading what they collected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playlist;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Driving mode: whether it is offered (feature flags and the user's values), and the state the
 * audiopilot screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearDrivingTest {

    /**
     * Registers a FeatureFlags whose getFlags returns the given observable and whose getFlag maps
     * each Flags emission to f.get(flagKey). An error observable therefore makes both calls emit
     * that error.
     */
    private static void flags(final Observable<Flags> flags) {
        ServiceLocator.register(FeatureFlags.class, new ServiceFactory<FeatureFlags>() {
            @Override
            public FeatureFlags create() {
                return new FeatureFlags() {
                    @Override
                    public Observable<Flags> getFlags() {
                        return flags;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends Serializable> Observable<T> getFlag(final FlagKey<T> flagKey) {
                        return flags.map(new rx.functions.Func1<Flags, T>() {
                            @Override
                            public T call(Flags f) {
                                return f.get(flagKey);
                            }
                        });
                    }
                };
            }
        });
    }

    /**
     * Reads the arguments as key, value pairs: values("country_code", "SE") gives
     * {country_code=SE} and no arguments give an empty map. A repeated key keeps its last value,
     * and an odd count throws when it reaches the missing value.
     */
    private static void values(String... keyValues) {
        final Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        // Each call registers a new factory; the tests that call values twice rely on the later
        // registration taking effect.
        ServiceLocator.register(MapValueProvider.class, new ServiceFactory<MapValueProvider>() {
            @Override
            public MapValueProvider create() {
                return new MapValueProvider(Observable.just(map));
            }
        });
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    @Test
    public void audiopilotLoadsThePlaylistsOfItsHubAndPlaysOneAtEachRefresh() {
        NativeRouter.reset();
        final RxResolver resolver = new RxResolver(NativeRouter.getInstance(RuntimeEnvironment.getApplication()));
        // The presenter's requests go through the RxResolver registered here, on the reset core.
        TestSupport.register(RxResolver.class, resolver);
        final List<String> played = new ArrayList<>();
        // Records each play as its URI, with " shuffled" appended when shuffle is set.
        PlayerApi player = new PlayerApi() {
            @Override
            public void play(String uri, boolean shuffle, long timeoutMillis) {
                played.add(uri + (shuffle ? " shuffled" : ""));
            }

            @Override
            public PlayerState getState() {
                return null;
            }
        };
        // Loads the audiopilot hub view with a limit of 100 items; the ViewContext is built with
        // all three values null.
        AudiopilotPresenter presenter = new AudiopilotPresenter(new ViewContext(null, null, null),
                new PlaylistRepository(new BrowseRequest(RuntimeEnvironment.getApplication(), "client",
                        new FlagsProvider(Flags.EMPTY), "/vanilla/v1/views/hub2/audiopilot",
                        Collections.singletonMap("limit", "100"))), player);
        final List<AudiopilotState> states = new ArrayList<>();
        // Subscribed before idling, so the first emission, EMPTY, is captured too.
        presenter.states.subscribe(new rx.functions.Action1<AudiopilotState>() {
            @Override
            public void call(AudiopilotState state) {
                states.add(state);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals(AudiopilotState.EMPTY, states.get(0));
        assertEquals(2, states.size());
        Playlist first = states.get(1).playlist;
        assertTrue(first.uri.contains(":playlist:"));
        assertTrue(first.trackCount > 0);
        // Loading plays the loaded playlist exactly once, shuffled.
        assertEquals(Collections.singletonList(first.uri + " shuffled"), played);

        // A refresh emits EMPTY again and then another playlist: two more states (four in all) and
        // a second play.
        presenter.refresh();
        ShadowLooper.idleMainLooper();
        assertEquals(4, states.size());
        assertEquals(AudiopilotState.EMPTY, states.get(2));
        assertNotEquals(first.uri, states.get(3).playlist.uri);
        assertEquals(2, played.size());
    }

    @Test
    public void theDrivingHomePageShowsTheUsersPlaylistsAsCardsOnShelves() {
        NativeRouter.reset();
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        // A connected callback Resolver on the same core as the RxResolver; HomeShelves is given
        // both.
        com.spotify.cosmos.android.Resolver callbackResolver = new com.spotify.cosmos.android.Resolver(core);
        callbackResolver.connect();
        HomeShelves shelves = new HomeShelves(RuntimeEnvironment.getApplication(),
                callbackResolver, resolver, new ObjectMapperFactory(),
                new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver), Flags.EMPTY, "listener");
        DrivingHubsContentSource source = new DrivingHubsContentSource("listener", Flags.EMPTY, shelves);
        final List<HubsViewModel> pages = new ArrayList<>();
        source.asOperation().load("driving:content:online",
                com.spotify.mobile.android.hubframework.delegates.HubsContentOperation.TriggerInfo.INITIAL)
                .subscribe(new rx.functions.Action1<HubsViewModel>() {
                    @Override
                    public void call(HubsViewModel page) {
                        pages.add(page);
                    }
                });
        ShadowLooper.idleMainLooper();

        assertFalse(pages.isEmpty());
        // Takes the last page emitted, and the last component of its body as the shelf to inspect.
        HubsViewModel page = pages.get(pages.size() - 1);
        assertFalse(page.body().isEmpty());
        HubsComponentModel shelf = page.body().get(page.body().size() - 1);
        assertEquals(DrivingShelves.SECTION_ID, shelf.componentId().id());
        int playlists = 0;
        // Every child must be a card, and at least one must target a playlist URI.
        for (HubsComponentModel card : shelf.children()) {
            assertEquals(DrivingShelves.CARD_ID, card.componentId().id());
            if (card.target().uri().contains(":playlist:")) {
                playlists++;
            }
        }
        assertTrue(playlists > 0);
    }

    @Test
    public void driversOnlyGetTheOnlineAndOfflinePages() {
        // No shelves are given. The page id is rejected at load with an AssertionError whose
        // message names the id.
        DrivingHubsContentSource source = new DrivingHubsContentSource("listener", Flags.EMPTY, null);
        try {
            source.asOperation().load("driving:content:other",
                    com.spotify.mobile.android.hubframework.delegates.HubsContentOperation.TriggerInfo.INITIAL);
            fail();
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().contains("driving:content:other"));
        }
    }

    @Test
    public void aHubPageWithoutBodyIsAnError() {
        final List<Throwable> errors = new ArrayList<>();
        // Collects errors; onPlaylists must not be reached for a page without a body.
        PlaylistResponseHandler handler = new PlaylistResponseHandler(new PlaylistCallback() {
            @Override
            public void onError(Throwable th) {
                errors.add(th);
            }

            @Override
            public void onPlaylists(List<Playlist> list) {
                fail();
            }
        }, (byte) 0);
        // A 200 response whose JSON has an id but no body gives exactly one onError.
        handler.onResponse(new com.spotify.cosmos.router.Response(200, "hm://x", "{\"id\":\"x\"}".getBytes()));
        assertEquals(1, errors.size());
    }

    @Test
    public void drivingModeIsAllowedByItsFlag() {
        // The "driving-mode" flag set to "Enabled" allows driving mode even with no user values.
        flags(Observable.just(Flags.EMPTY.with("driving-mode", "Enabled")));
        values();
        assertTrue(DrivingModeFlags.isDrivingModeAllowed().toBlocking().first());
    }

    @Test
    public void drivingModeIsAllowedByTheUsersValueOnlyWhenItIsExactlyOne() {
        flags(Observable.just(Flags.EMPTY));
        // With no flag, the user value "1" allows driving mode; "true" does not.
        values("driving-mode", "1");
        assertTrue(DrivingModeFlags.isDrivingModeAllowed().toBlocking().first());
        values("driving-mode", "true");
        assertFalse(DrivingModeFlags.isDrivingModeAllowed().toBlocking().first());
    }

    @Test
    public void failingFlagsCountAsOffWithoutHidingTheUsersValue() {
        // Flags that fail count as off, and the user value still decides: "1" allows, "0" does
        // not.
        flags(Observable.<Flags>error(new IllegalStateException("no flags")));
        values("driving-mode", "1");
        assertTrue(DrivingModeFlags.isDrivingModeAllowed().toBlocking().first());
        values("driving-mode", "0");
        assertFalse(DrivingModeFlags.isDrivingModeAllowed().toBlocking().first());
    }

    @Test
    public void theFlagAloneDoesNotEnableDrivingMode() {
        // Only "driving-mode-flag" is set and there are no user values, so driving mode is not
        // enabled.
        flags(Observable.just(Flags.EMPTY.with("driving-mode-flag", true)));
        values();
        assertFalse(DrivingModeFlags.isDrivingModeEnabledWithFlag().toBlocking().first());
    }

    @Test
    public void voiceDrivingModeNeedsVoiceAndASupportedDevice() {
        // Supported needs both "voice-enabled" and "driving-mode-voice" set to "EnabledVoice", on
        // a supported device; dropping "voice-enabled" makes it unsupported.
        flags(Observable.just(Flags.EMPTY.with("voice-enabled", true).with("driving-mode-voice", "EnabledVoice")));
        values();
        assertTrue(NetworkUtil.isDeviceSupported());
        assertTrue(DrivingModeFlags.isDrivingModeSupported().toBlocking().first());
        flags(Observable.just(Flags.EMPTY.with("driving-mode-voice", "EnabledVoice")));
        assertFalse(DrivingModeFlags.isDrivingModeSupported().toBlocking().first());
    }

    @Test
    public void countryCodeIsLowercasedAndWorldwideWhenUnknown() {
        // A country_code of "SE" comes back as "se"; with no value the code is "worldwide".
        values("country_code", "SE");
        assertEquals("se", DrivingModeFlags.countryCode().toBlocking().first());
        values();
        assertEquals("worldwide", DrivingModeFlags.countryCode().toBlocking().first());
    }

    @Test
    public void audiopilotStartsLoadingAndThenShowsThePlaylist() {
        // AudiopilotState compares by playlist values. The same fields give equal states, a
        // different uri gives unequal ones, and contains finds an equal state built separately.
        Playlist mix = new Playlist("Road mix", "For the road", null, "playlist:road", "editor", 40);
        AudiopilotState loaded = AudiopilotState.of(mix);
        assertNotEquals(AudiopilotState.EMPTY, loaded);
        assertEquals(loaded, AudiopilotState.of(new Playlist("Road mix", "For the road", null, "playlist:road", "editor", 40)));
        assertNotEquals(loaded, AudiopilotState.of(new Playlist("Road mix", "For the road", null, "playlist:other", "editor", 40)));
        assertEquals("", AudiopilotState.EMPTY.playlist.uri);
        assertTrue(Collections.singletonList(loaded).contains(AudiopilotState.of(mix)));
    }
}
