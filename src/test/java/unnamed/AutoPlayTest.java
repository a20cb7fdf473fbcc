/*
 * Autoplay tests. The first checks that the player state after a finished play request becomes a
 * radio seed and a station URI. The second checks that GatingOperator lets seeds through only
 * while its gate is open. The third sends a seed through an intent parcel, JSON and the
 * preferences cache. The last checks that RadioSeedFilter obeys the autoplay setting. tearDown
 * resets NativeRouter after each test, and the first test also resets it at its start, so no
 * playback state carries over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/** Autoplay: the seed of a finished context, the gate, and the seed's travel through intents and the cache. */
@RunWith(RobolectricTestRunner.class)
public class AutoPlayTest {

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void theFinishedContextBecomesTheSeedOfItsStation() {
        // Resets the core at the start too, so the player state read below comes only from this
        // play request.
        NativeRouter.reset();
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        RxResolver resolver = new RxResolver(core);
        String album = core.catalogue().uris("album").get(0);
        // Builds a JSON play request whose context is the album, with empty play options.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // single() blocks until the core answers the play request, so the state fetched next
        // already shows the album context.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        PlayerState state = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();

        RadioSeedBundle bundle = (RadioSeedBundle) new RadioSeedMapper().call(state);
        assertEquals(album, bundle.getRadioSeed());
        // The station URI must contain ":station:" followed by the id that StationIds derives from
        // the album seed.
        String station = StationUris.toStationUri(bundle.getRadioSeed());
        assertTrue(station.contains(":station:" + StationIds.fromSeed(album)));
        // Converting a station URI again must return it unchanged.
        assertEquals(station, StationUris.toStationUri(station));
        // Nothing playing: no seed.
        assertNull(new RadioSeedMapper().call(PlayerState.empty(0)));
    }

    @Test
    public void seedsPassOnlyWhileTheGateIsOpen() {
        // A BehaviorSubject created without a value emits nothing, so a seed sent before the first
        // gate value is dropped.
        BehaviorSubject<Boolean> gate = BehaviorSubject.create();
        PublishSubject<String> seeds = PublishSubject.create();
        final List<String> passed = new ArrayList<>();
        seeds.lift(new GatingOperator<String>(gate)).subscribe(passed::add);
        seeds.onNext("before the gate has a value");
        gate.onNext(true);
        seeds.onNext("open");
        gate.onNext(false);
        seeds.onNext("closed");
        // After the gate fails, later seeds are dropped as well, which leaves "open" as the only
        // seed that passed.
        gate.onError(new RuntimeException("gate failed"));
        seeds.onNext("after an error");
        assertEquals(1, passed.size());
        assertEquals("open", passed.get(0));
    }

    @Test
    public void theSeedTravelsInIntentsAndTheCache() throws Exception {
        RadioSeedBundle bundle = new RadioSeedBundle("seed-uri");
        Intent intent = AutoPlayNotificationService.createNotificationIntent(bundle);
        assertTrue(AutoPlayNotificationService.INTENT_FILTER.matchAction(intent.getAction()));
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Unparcelling a custom Parcelable extra from the copied intent needs its class loader, or
        // reading the bundle would fail.
        copy.setExtrasClassLoader(RadioSeedBundle.class.getClassLoader());
        assertTrue(AutoPlayNotificationService.hasRadioSeedBundle(copy));
        assertEquals(bundle, AutoPlayNotificationService.getRadioSeedBundle(copy));
        // An intent with some other action and no seed extra must report no bundle.
        assertFalse(AutoPlayNotificationService.hasRadioSeedBundle(new Intent("other")));

        ObjectMapper mapper = new ObjectMapperFactory().get();
        // The JSON round trip must give back a bundle equal to the first, so equality covers the
        // seed URI.
        assertEquals(bundle, mapper.readValue(mapper.writeValueAsString(bundle), RadioSeedBundle.class));

        Cache<Object> cache = new PreferencesProvider2().getCache(RuntimeEnvironment.getApplication());
        RadioSeedCache seedCache = new RadioSeedCache(cache, mapper);
        // commit writes at once, so the read on the next line sees the seed JSON stored under
        // SEED_KEY.
        cache.edit().putString(RadioSeedCache.SEED_KEY, mapper.writeValueAsString(bundle)).commit();
        assertEquals(bundle, mapper.readValue(cache.getString(RadioSeedCache.SEED_KEY), RadioSeedBundle.class));
        // The seed cache keeps the cache it was given.
        assertEquals(cache, seedCache.cache);
    }

    @Test
    public void theSeedFilterKeepsEntitySeedsWhileTheSettingIsOn() {
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        String artist = core.catalogue().uris("artist").get(0);
        Cache<Object> cache = new PreferencesProvider2().getCache(RuntimeEnvironment.getApplication());
        RadioSeedFilter filter = new RadioSeedFilter(cache);
        // While the autoplay key is unset, an artist seed from the catalogue passes and an unknown
        // string does not.
        assertEquals(Boolean.TRUE, filter.call(new RadioSeedBundle(artist)));
        assertEquals(Boolean.FALSE, filter.call(new RadioSeedBundle("not-a-seed")));
        cache.edit().putBoolean(AutoPlayController.AUTOPLAY_KEY, false).commit();
        // Once AUTOPLAY_KEY is stored as false, even a valid artist seed is rejected.
        assertEquals(Boolean.FALSE, filter.call(new RadioSeedBundle(artist)));
    }
}
