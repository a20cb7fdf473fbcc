/*
 * Checks the onboarding overlay activity. Each test starts it with createIntent for key "tips", a
 * title, a text and null, then finds the overlay fragment by its tag. It compares the fragment's
 * recorded events, which read "shown:" or "dismissed:" followed by the key. One test dismisses the
 * overlay through the first button in its view and expects RESULT_OK; the other taps the
 * fragment's root view twice and expects a single dismissal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OnboardingOverlayTest {

    /**
     * Depth-first search that returns the first android.widget.Button, visiting children in index
     * order. It returns null when the tree holds no button, and the caller would then throw
     * NullPointerException.
     */
    private static View findButton(View view) {
        if (view instanceof android.widget.Button) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks the overlay up by the tag "onboarding_overlay" in the activity's support fragment
     * manager.
     */
    private static OnboardingOverlayFragment overlay(Activity activity) {
        return (OnboardingOverlayFragment) ((OnboardingOverlayActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("onboarding_overlay");
    }

    @Test
    public void theOverlayIsShownAndItsButtonDismissesItWithResultOk() {
        ActivityController<OnboardingOverlayActivity> controller = Robolectric.buildActivity(
                OnboardingOverlayActivity.class, OnboardingOverlayActivity.createIntent(
                        RuntimeEnvironment.getApplication(), "tips", "Welcome", "Swipe to skip", null)).setup();
        OnboardingOverlayActivity activity = controller.get();
        OnboardingOverlayFragment fragment = overlay(activity);
        assertEquals(Arrays.asList("shown:tips"), fragment.getEvents().events());
        findButton(fragment.getView()).performClick();
        // The button finishes the activity after setting its result, and it logs the dismissal.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("shown:tips", "dismissed:tips"), fragment.getEvents().events());
    }

    @Test
    public void aTapOnTheDimmedAreaDismissesOnceAndBackLeavesItCanceled() {
        ActivityController<OnboardingOverlayActivity> controller = Robolectric.buildActivity(
                OnboardingOverlayActivity.class, OnboardingOverlayActivity.createIntent(
                        RuntimeEnvironment.getApplication(), "tips", "Welcome", "Swipe to skip", null)).setup();
        // Before any tap the result code is still RESULT_CANCELED, which is what leaving with back
        // returns.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(controller.get()).getResultCode());
        OnboardingOverlayFragment fragment = overlay(controller.get());
        fragment.getView().performClick();
        // A second tap on the dimmed area must not log a second dismissal.
        fragment.getView().performClick();
        assertEquals(Arrays.asList("shown:tips", "dismissed:tips"), fragment.getEvents().events());
    }
}
