/*
 * Checks, one test at a time, shared pieces the features rely on. It covers the service locator
 * reusing what a registered factory made, and Flags reading values with per-key defaults,
 * surviving a parcel and riding on a fragment. It also covers a typed key cache over preferences
 * and the SafeParcel header-and-field layout, written and then read back field by field. Last,
 * view URIs match, parcel and are logged through EventLogger4 into EventLogger3's recent list.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.app.Fragment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared services and values: locator, flags, typed preferences, safe parcels, view URIs, events. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void serviceLocatorCachesFactoryInstance() {
        // The count sits in a one-element array because the anonymous factory can only capture an
        // effectively final local, yet it must increment the count.
        final int[] made = {0};
        ServiceLocator.register(StringBuilder.class, new ServiceFactory<StringBuilder>() {
            public StringBuilder create() { made[0]++; return new StringBuilder("x"); }
        });
        // get and getService return the same object while the count below stays at 1, so the first
        // lookup's product is kept and handed out again rather than create being called twice.
        assertSame(ServiceLocator.get(StringBuilder.class), ServiceLocator.getService(StringBuilder.class));
        assertEquals(1, made[0]);
        // No factory is registered for Random in this test, yet get must still return an instance
        // for it.
        assertNotNull(ServiceLocator.get(java.util.Random.class));
    }

    @Test
    public void flagsDefaultsAndParcel() {
        Map<String, Serializable> v = new HashMap<>();
        v.put(FeatureFlagKeys.SEARCH_ENABLED.identifier, "Disabled");
        v.put(FeatureFlagKeys.SHOWS_ROLLOUT.identifier, RolloutFlag.ENABLED);
        v.put(FeatureFlagKeys.CONTEXT_TYPE.identifier, 3);
        Flags flags = Flags.of(v);
        assertEquals("Disabled", flags.get(FeatureFlagKeys.SEARCH_ENABLED));
        assertEquals(RolloutFlag.ENABLED, flags.get(FeatureFlagKeys.SHOWS_ROLLOUT));
        // OVERRIDE_FLAG and ALBUM_NAVIGATION are not in the map, so these two values come from the
        // keys' own defaults: FALSE and the string "Control".
        assertEquals(Boolean.FALSE, flags.get(FeatureFlagKeys.OVERRIDE_FLAG));
        assertEquals("Control", flags.get(FeatureFlagKeys.ALBUM_NAVIGATION));
        assertTrue(CollectionFlags.isTracksContext(flags));
        Parcel p = Parcel.obtain();
        flags.writeToParcel(p, 0);
        // Writing leaves the parcel positioned after the data. Rewinding to 0 lets CREATOR read
        // from the start, and equality with the original shows the values made the round trip.
        p.setDataPosition(0);
        Flags back = Flags.CREATOR.createFromParcel(p);
        assertEquals(flags, back);
        assertTrue(back.isLoaded());
        Fragment f = new Fragment();
        FlagsHelper.setFlags(f, flags);
        assertEquals(flags, FlagsHelper.getFlags(f));
        assertFalse(PlaybackFlags.isEnabled(flags));
    }

    @Test
    public void cacheStoresTypedValues() {
        Context c = RuntimeEnvironment.getApplication();
        Cache<Object> cache = new PreferencesProvider2().getCache(c);
        CacheKey<Object, Long> k = CacheKey.of("a-long");
        CacheKey<Object, String> s = CacheKey.of("a-string");
        cache.edit().putLong(k, 42L).put(s, "v").commit();
        assertEquals(42L, cache.getLong(k, 0L));
        assertEquals("v", cache.getString(s, null));
        // A key never written returns the caller's default, here "d".
        assertEquals("d", cache.getString(CacheKey.<Object, String>of("none"), "d"));
    }

    @Test
    public void safeParcelRoundTrip() {
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p, 20293);
        SafeParcelWriter.writeInt(p, 1, 7);
        SafeParcelWriter.writeString(p, 2, "hello");
        SafeParcelWriter.writeLong(p, 3, 9L);
        SafeParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        int end = SafeParcelReader.validateObjectHeader(p);
        int i = 0; String str = null; long l = 0;
        while (p.dataPosition() < end) {
            int h = p.readInt();
            // The low 16 bits of each field header hold the id given to the writer (1, 2 or 3).
            // The readers take the full header h to find the field's size, and skipUnknownField
            // moves past any other id.
            switch (h & 0xFFFF) {
                case 1: i = SafeParcelReader.readInt(p, h); break;
                case 2: str = SafeParcelReader.createString(p, h); break;
                case 3: l = SafeParcelReader.readLong(p, h); break;
                default: SafeParcelReader.skipUnknownField(p, h);
            }
        }
        // Ending exactly on end shows that every field was consumed whole.
        assertEquals(end, p.dataPosition());
        assertEquals(7, i); assertEquals("hello", str); assertEquals(9L, l);
    }

    @Test
    public void viewUrisAndEvents() {
        assertTrue(ViewUri.SCHEME.endsWith(":"));
        // ARTIST goes by the part after the scheme: artist:abc matches and album:abc does not.
        // PLAYLIST also matches a playlist nested under a user path.
        assertTrue(ViewUris.ARTIST.matches(ViewUri.SCHEME + "artist:abc"));
        assertFalse(ViewUris.ARTIST.matches(ViewUri.SCHEME + "album:abc"));
        assertTrue(ViewUris.PLAYLIST.matches(ViewUri.SCHEME + "user:u:playlist:p"));
        Parcel p = Parcel.obtain();
        ViewUris.SEARCH.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertEquals(ViewUris.SEARCH, ViewUri.CREATOR.createFromParcel(p));
        new EventLogger4().log(ViewUris.SEARCH, ViewUris.SubView.NONE, new ClientEvent(ClientEvent.Event.LIKE));
        // The LIKE event logged through EventLogger4 must be the newest entry in EventLogger3's
        // recent list, with its event parameter as lowercase "like".
        Event2 last = EventLogger3.recentEvents().get(EventLogger3.recentEvents().size() - 1);
        assertEquals("like", last.getParameter("event"));
        Logger.debug("format %s %d", "x", 3);
        // The argument does not fit %d; the test passes only if debug returns without throwing.
        Logger.debug("bad %d", "notanint");
        SessionState s = SessionState.builder().loggedIn(true).currentUser("u").productType("premium").countryCode("SE").connected(true).build();
        assertTrue(s.isValid()); assertTrue(s.isPremium()); assertTrue(s.isOnline());
    }
}
