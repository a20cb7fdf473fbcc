package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;
import com.spotify.music.spotlets.nft.gravity.education.NftEducationDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home-browse activities opened by the intents their starters build, each injected through its
 * own graph: the format list's invalid-track screen (FormatListInvalidTrackComponent) and the
 * free-tier education dialog (NftEducationDialogComponent).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseJobsTest {

    @Before
    public void setUp() {
        NativeRouter.reset();
        NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    @Test
    public void invalidTrackScreenNamesTheListAndConfirmsWithOk() {
        Intent intent = FormatListInvalidTrackActivity.createIntent(RuntimeEnvironment.getApplication(), "#336699", "", "Top 50");
        FormatListInvalidTrackActivity activity = Robolectric.buildActivity(FormatListInvalidTrackActivity.class, intent).setup().get();
        assertEquals("Top 50", ((TextView) activity.findViewById(R.id.invalid_track_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.invalid_track_message)).getText().length() > 0);
        activity.findViewById(R.id.invalid_track_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void educationDialogShowsItsTitleAndMessageAndClosesWithOk() {
        Intent intent = NftEducationDialogActivity.createIntent(RuntimeEnvironment.getApplication(), "Shuffle play", "Free listening plays shuffled");
        NftEducationDialogActivity activity = Robolectric.buildActivity(NftEducationDialogActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Shuffle play", ((TextView) activity.findViewById(R.id.nft_education_title)).getText().toString());
        assertEquals("Free listening plays shuffled", ((TextView) activity.findViewById(R.id.nft_education_message)).getText().toString());
        activity.findViewById(R.id.nft_education_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
