/*
 * Robolectric tests run the voice fragment, the onboarding activity and the listening activity in
 * a simulated Android runtime. Each navigation step is checked by the intent the shadow activity
 * recorded as started. setUp gives every test a speech recognition service and the microphone
 * permission. Recognition callbacks are fired by hand through ShadowSpeechRecognizer, so each test
 * decides what was heard and when. The first test depends on its order of steps: the onboarding's
 * last click stores a seen flag, and that flag changes where the next start click leads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.voice.ui.VoiceInteractionActivity;
import com.spotify.music.spotlets.voice.ui.VoiceOnboardingViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Voice search through the app's own code: the voice screen starts the onboarding (first time)
 * or listening; the onboarding ends in listening; what the device's speech recognizer hears
 * opens search for it, and a failed recognition offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    /**
     * Set anew in setUp before each test, and used both as the permission holder and to look up
     * expected status strings.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A device with a speech recognition service, and the microphone allowed.
        ResolveInfo recognizer = new ResolveInfo();
        // The resolve entry answers package-manager queries for the recognition service action,
        // and the component registered below makes that service exist, so activities find a
        // recognizer.
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "org.example.speech";
        recognizer.serviceInfo.name = "org.example.speech.RecognitionService";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.speech.RecognitionService"), recognizer);
        Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName("org.example.speech", "org.example.speech.RecognitionService"));
        // Granted for every test; withoutTheMicrophoneNothingIsListenedTo revokes it again after
        // this runs.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Hosts a fresh VoiceFragment in a bare activity, clicks its start button and returns the
     * intent that click started, or null if it started none.
     */
    private Intent clickStartOnVoiceScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceFragment fragment = VoiceFragment.newInstance();
        // commitNow attaches the fragment at once, so getView below is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.voice_start).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theVoiceScreenStartsTheOnboardingFirstAndThenListening() {
        // Nothing has marked the onboarding as seen yet, so the click must lead to the onboarding.
        Intent first = clickStartOnVoiceScreen();
        assertEquals(VoiceOnboardingViewPagerActivity.class.getName(), first.getComponent().getClassName());

        // Built from the started intent, so the onboarding gets whatever extras the fragment put
        // on it.
        VoiceOnboardingViewPagerActivity onboarding = Robolectric.buildActivity(VoiceOnboardingViewPagerActivity.class, first).setup().get();
        View next = onboarding.findViewById(R.id.voice_onboarding_next);
        next.performClick();
        next.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so null here means the
        // first two clicks started nothing.
        assertNull("still on the onboarding", Shadows.shadowOf(onboarding).getNextStartedActivity());
        // The third click leaves the onboarding: it starts listening, finishes itself and stores
        // the seen flag.
        next.performClick();
        Intent listen = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertEquals(VoiceInteractionActivity.class.getName(), listen.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        // The flag is read through the application, so it carries over to the new activity and
        // fragment built below.
        assertTrue(VoiceOnboardingViewPagerActivity.isOnboardingSeen(app));

        // With the flag set, the same click now goes straight to listening.
        Intent second = clickStartOnVoiceScreen();
        assertEquals(VoiceInteractionActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void whatIsHeardOpensSearchForIt() {
        VoiceInteractionActivity activity = Robolectric.buildActivity(VoiceInteractionActivity.class).setup().get();
        // Creating the activity already started listening, so the latest recognizer and its
        // request are there without any further call.
        ShadowSpeechRecognizer recognizer = Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Intent asked = recognizer.getLastRecognizerIntent();
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals(app.getString(R.string.voice_listening), activity.getStatusText().toString());

        Bundle partial = new Bundle();
        // A partial result replaces the status text while listening goes on.
        partial.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList("quiet")));
        recognizer.triggerOnPartialResults(partial);
        assertEquals("quiet", activity.getStatusText().toString());

        Bundle results = new Bundle();
        // The top result is blank, and search opens for "quiet orbit", so a blank candidate is
        // passed over for the next one.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList(" ", "quiet orbit")));
        recognizer.triggerOnResults(results);
        // Drains the main looper so anything the results callback posted runs before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(IntentFactory2.MAIN_ACTIVITY, search.getComponent().getClassName());
        // Uri.encode turns the space into %20, so the data reads as the scheme followed by
        // search:quiet%20orbit.
        assertEquals(ViewUri.SCHEME + "search:" + Uri.encode("quiet orbit"), search.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRecognitionOffersToTryAgain() {
        VoiceInteractionActivity activity = Robolectric.buildActivity(VoiceInteractionActivity.class).setup().get();
        ShadowSpeechRecognizer recognizer = Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // A no-match error must leave the activity open: it sets a status text and shows retry,
        // and it starts nothing.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(app.getString(R.string.voice_not_understood), activity.getStatusText().toString());
        View retry = activity.findViewById(R.id.voice_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Retry listens again: the button hides and the status returns to the listening text.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(app.getString(R.string.voice_listening), activity.getStatusText().toString());
    }

    @Test
    public void withoutTheMicrophoneNothingIsListenedTo() {
        // Overrides the grant from setUp. Without it the activity shows the no-permission status
        // and keeps retry visible.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceInteractionActivity activity = Robolectric.buildActivity(VoiceInteractionActivity.class).setup().get();
        assertEquals(app.getString(R.string.voice_no_permission), activity.getStatusText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.voice_retry).getVisibility());
    }
}
