/*
 * Drives the scannable code screens under Robolectric and checks the code encoding directly. setUp
 * and tearDown reset the router and clear the onboarding flag, so each test starts as a first-time
 * user. The first scannable screen must hand off to onboarding, which then reopens the code
 * screen; that screen draws bars whose decoded id is stable per entity. The encoding test checks
 * round trips, the fixed first bar and the octal digit layout, and that bad input is refused.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.scannables.view.ScannableActivity;
import com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scannable codes through the app's screens: the onboarding shown once, the code drawn from
 * the id the scannables service gives an entity, and the encoding the code rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScannablesTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // Onboarding marked unseen so the first code screen launches onboarding.
        new ScannableDataSource(null).setOnboardingSeen(false);
    }

    @After
    public void tearDown() {
        new ScannableDataSource(null).setOnboardingSeen(false);
        NativeRouter.reset();
    }

    private String anAlbum() {
        return core.catalogue().uris("album").get(0);
    }

    @Test
    public void firstCodeGoesThroughOnboardingThenShowsCode() {
        String album = anAlbum();
        String name = core.catalogue().name(album);
        Intent start = ScannableActivity.createIntent(RuntimeEnvironment.getApplication(), album, name);
        // Only create is run: with onboarding unseen, the activity must finish itself and start
        // onboarding.
        ScannableActivity first = Robolectric.buildActivity(ScannableActivity.class, start).create().get();
        assertTrue(first.isFinishing());
        Intent onboardingIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(ScannablesOnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());

        ScannablesOnboardingActivity onboarding = Robolectric.buildActivity(ScannablesOnboardingActivity.class,
                onboardingIntent).setup().get();
        assertFalse(onboarding.isFinishing());
        onboarding.findViewById(android.R.id.content);
        // Continuing must finish onboarding and start the code screen again.
        onboarding.presenter.onContinue();
        ShadowLooper.idleMainLooper();
        assertTrue(onboarding.isFinishing());
        Intent codeIntent = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(ScannableActivity.class.getName(), codeIntent.getComponent().getClassName());

        ScannableActivity screen = Robolectric.buildActivity(ScannableActivity.class, codeIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        ScannableCodeView code = findCode(screen);
        assertNotNull(code);
        // The bar count must equal BARS and decode to a non-negative id; decode gives -1 for a bad
        // code, as the encoding test shows.
        int[] bars = code.getBars();
        assertEquals(ScannableHelper.BARS, bars.length);
        long id = new ScannableHelper().decode(bars);
        assertTrue(id >= 0);
        // The same entity keeps its id.
        ScannableActivity again = Robolectric.buildActivity(ScannableActivity.class, codeIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(bars, findCode(again).getBars());
    }

    @Test
    public void unknownEntityShowsNoCode() {
        // Marked seen so the screen skips onboarding; an album link that does not exist must give
        // zero bars.
        new ScannableDataSource(null).setOnboardingSeen(true);
        Intent intent = ScannableActivity.createIntent(RuntimeEnvironment.getApplication(),
                ViewUri.SCHEME + "album:doesnotexist", "Nothing");
        ScannableActivity screen = Robolectric.buildActivity(ScannableActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, findCode(screen).getBars().length);
    }

    @Test
    public void encodingRoundTripsAndRejectsBadCodes() {
        ScannableHelper helper = new ScannableHelper();
        // Ids from 0 up to Long.MAX_VALUE, including the value just below 2 to the 62nd, must all
        // round trip.
        long[] ids = {0L, 1L, 8L, 123456789L, (1L << 62) - 1, Long.MAX_VALUE};
        for (long id : ids) {
            assertEquals(id, helper.decode(helper.encode(id)));
        }
        int[] bars = helper.encode(42L);
        // The first bar must be MAX_HEIGHT; set to 3 it makes decode return -1.
        assertEquals(ScannableHelper.MAX_HEIGHT, bars[0]);
        // The lowest octal digit sits at index DIGITS and the next one just before it.
        assertEquals(2, bars[ScannableHelper.DIGITS]); // 42 = 0o52
        assertEquals(5, bars[ScannableHelper.DIGITS - 1]);
        bars[0] = 3;
        assertEquals(-1L, helper.decode(bars));
        try {
            // A negative id must be refused with IllegalArgumentException.
            helper.encode(-1L);
            fail("negative id");
        } catch (IllegalArgumentException expected) {
            // required
        }
    }

    private static ScannableCodeView findCode(android.app.Activity activity) {
        return find(activity.getWindow().getDecorView(), ScannableCodeView.class);
    }

}
