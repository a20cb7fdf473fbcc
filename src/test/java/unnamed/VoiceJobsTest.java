/*
 * Runs the voice screens under Robolectric and checks what they visibly do. setUp registers a fake
 * speech recognition service and grants the microphone permission. Each screen test then builds an
 * activity, drives the shadow speech recognizer or clicks views, and drains the main looper. It
 * checks the started intent, whether the activity finishes, the session store's state and the
 * events in EventLogger3's recent list. The last test instead wires the request graph's factories
 * around a PublishSubject of JSON messages and collects the recognition events they emit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.speech.SpeechRecognizer;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.voice.asr.ASREvent;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The voice graphs (VoiceComponentImpl for the screens, VoiceRequestComponentImpl for each
 * recognition) as the voice screen starts them: the listening screen's session, what it does with
 * what was heard or understood, its timeout and tries, and the onboarding's log.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobsTest {
    /**
     * Replaced by setUp before every test, so no test sees another's application instance.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same recognizer is added both as a resolution for the RecognitionService action and
        // as a service component, so either kind of lookup finds it.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "org.example.speech";
        recognizer.serviceInfo.name = "org.example.speech.RecognitionService";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.speech.RecognitionService"), recognizer);
        Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName("org.example.speech", "org.example.speech.RecognitionService"));
        // Held from the start, so every test runs with the microphone permission already granted.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private VoiceInteractionActivity listen(Intent intent) {
        // setup() carries the activity through create, start and resume, so the screen is live
        // when it is returned.
        return Robolectric.buildActivity(VoiceInteractionActivity.class, intent).setup().get();
    }

    private static VoiceRequestView requestView(VoiceInteractionActivity activity) {
        // Gives null if no fragment carries this tag.
        return (VoiceRequestView) activity.getSupportFragmentManager().findFragmentByTag("voice_request");
    }

    /**
     * True only for an event named "voice" whose action and value both match; calling equals on
     * the arguments makes a missing parameter count as no match rather than throw.
     */
    private static boolean logged(String action, String value) {
        for (Event2 event : EventLogger3.recentEvents()) {
            if ("voice".equals(event.getName()) && action.equals(event.getParameter("action"))
                    && value.equals(event.getParameter("value"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theListeningScreenSearchesWhatWasHeardAndCloses() {
        VoiceInteractionActivity activity = listen(VoiceInteractionActivity.createIntent(app));
        VoiceRequestView view = requestView(activity);
        // Right after setup, the processor is already running and the session is LISTENING, before
        // anything was heard.
        assertTrue(view.processor.isRunning());
        assertEquals(VoiceSessionStore.State.LISTENING, view.feedbackHandler.store.current().state);

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList("night drive")));
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        // Runs the main-thread work posted by the results callback, so the assertions below see
        // its effects.
        ShadowLooper.idleMainLooper();

        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        // Uri.encode turns the space into "%20", so the expected data is the scheme followed by
        // "search:night%20drive".
        assertEquals(ViewUri.SCHEME + "search:" + Uri.encode("night drive"), search.getDataString());
        assertTrue(activity.isFinishing());
        assertEquals(VoiceSessionStore.State.DONE, view.feedbackHandler.store.current().state);
        // Index 0 of recent() holds the phrase just heard.
        assertEquals("night drive", VoiceHistoryFactory.create().get().recent().get(0));
        assertTrue(logged("result", "night drive"));
    }

    @Test
    public void aResultQueuedBeforeTheScreenPausedIsNotActedOn() throws Exception {
        // The controller is kept so the test can pause the activity later.
        org.robolectric.android.controller.ActivityController<VoiceInteractionActivity> controller =
                Robolectric.buildActivity(VoiceInteractionActivity.class, VoiceInteractionActivity.createIntent(app)).setup();
        VoiceRequestView view = requestView(controller.get());
        final Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList("night drive")));
        final ShadowSpeechRecognizer recognizer = Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The results are delivered on another thread and joined. The test expects the main-thread
        // work to be only queued at this point, so pausing before idling makes the result arrive
        // after the pause.
        Thread speech = new Thread(() -> recognizer.triggerOnResults(results));
        speech.start();
        speech.join();
        controller.pause();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
        // The paused screen starts nothing, stays open and leaves the session IDLE.
        assertEquals(VoiceSessionStore.State.IDLE, view.feedbackHandler.store.current().state);
    }

    @Test
    public void anOpenCommandOpensItsLinkAndAnUnknownOneSearchesWhatWasSaid() {
        VoiceInteractionActivity activity = listen(VoiceInteractionActivity.createIntent(app));
        String link = ViewUri.SCHEME + "collection";
        // A command event is passed straight to the processor, skipping the recognizer.
        requestView(activity).processor.handle(ASREvent.command("show my music", "open", link));
        assertEquals(link, Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        VoiceInteractionActivity again = listen(VoiceInteractionActivity.createIntent(app));
        // An intent the screen doesn't know, with no link, falls back to searching the spoken
        // text.
        requestView(again).processor.handle(ASREvent.command("sing along", "sing", null));
        assertEquals(ViewUri.SCHEME + "search:" + Uri.encode("sing along"), Shadows.shadowOf(again).getNextStartedActivity().getDataString());
    }

    @Test
    public void silenceTimesOutAndTriesRunOutAfterTheThirdFailure() {
        // The timeout extra is in milliseconds: 2000 ms here, so advancing the looper 3 seconds
        // passes it.
        Intent intent = VoiceInteractionActivity.createIntent(app).putExtra(TimeObservableFactory.EXTRA_TIMEOUT_MS, 2000L);
        VoiceInteractionActivity activity = listen(intent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(VoiceSessionStore.ERROR_TIMEOUT, requestView(activity).feedbackHandler.store.current().error);
        assertEquals(app.getString(R.string.voice_not_understood), activity.getStatusText().toString());
        View retry = activity.findViewById(R.id.voice_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // The timeout was the first failure and NO_MATCH is the second, so retry stays visible.
        // SPEECH_TIMEOUT is the third and hides it, yet the screen stays open.
        retry.performClick();
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        assertEquals(View.GONE, retry.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theOnboardingIsInjectedAndLogsItsEnd() {
        VoiceOnboardingViewPagerActivity onboarding = Robolectric.buildActivity(VoiceOnboardingViewPagerActivity.class).setup().get();
        // A non-null config shows the activity was injected during create.
        assertNotNull(onboarding.config);
        View next = onboarding.findViewById(R.id.voice_onboarding_next);
        // Three clicks on next get through the pages and finish the activity.
        next.performClick();
        next.performClick();
        next.performClick();
        assertTrue(onboarding.isFinishing());
        boolean done = false;
        for (Event2 event : EventLogger3.recentEvents()) {
            // |= keeps done true once found; any event whose action is onboarding_done counts,
            // whatever its name.
            done |= "onboarding_done".equals(event.getParameter("action"));
        }
        assertTrue(done);
    }

    /** The speech service's answers as recognition events, through the request graph's factories. */
    private static List<ASREvent> serviceEvents(String... answers) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode[] nodes = new JsonNode[answers.length];
        for (int i = 0; i < answers.length; i++) {
            nodes[i] = mapper.readTree(answers[i]);
        }
        // The answers come after everything listens, as they do from the service.
        final PublishSubject<JsonNode> messages = PublishSubject.create();
        // Every get() returns the same subject, so the proxy responses and the voice inputs both
        // read the one message stream.
        Provider<Observable<JsonNode>> jsonNodes = () -> messages;
        Provider<Observable<com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse>> responses =
                ProxyResponsesFactory.create(jsonNodes, AsrCodecFactory.create(() -> mapper));
        // The immediate scheduler makes a retry run synchronously inside onNext, so every event is
        // in place when the loop below ends.
        Provider<Observable<?>> retries = RetryEventsFactory.create(null, ProxyFailuresFactory.create(responses), () -> Schedulers.immediate());
        TestSubscriber<ASREvent> events = new TestSubscriber<ASREvent>();
        AsrEventsMergerFactory.create(ProxyRetriesFactory.create(responses, retries), VoiceInputsFactory.create(jsonNodes, AsrHandlerFactory.create(() -> mapper)),
                () -> Observable.<Float>empty(), PeakMapperFactory.create(), ResponseMapperFactory.create(), InputMapperFactory.create())
                .get().onErrorReturn(error -> ASREvent.error(SpeechRecognizer.ERROR_CLIENT)).subscribe(events);
        // A PublishSubject doesn't replay, so the messages are pushed only after the subscribe
        // above.
        for (JsonNode node : nodes) {
            messages.onNext(node);
        }
        messages.onCompleted();
        return events.getOnNextEvents();
    }

    @Test
    public void theSpeechServiceIsRetriedOnceItMayBeAndItsCommandsEndTheRecognition() throws Exception {
        // There are four answers: a partial transcript, a retryable error, a command and a late
        // transcript. Only two events are expected: the retryable error yields none, and nothing
        // follows the command.
        List<ASREvent> events = serviceEvents("{\"transcript\":\"play\"}", "{\"error\":\"busy\",\"retryable\":true}",
                "{\"text\":\"play night drive\",\"intent\":\"play\",\"uri\":\"x:album:1\"}", "{\"transcript\":\"late\"}");
        // The list's text is the failure message, so a wrong count shows which events came
        // through.
        assertEquals(events.toString(), 2, events.size());
        assertEquals(ASREvent.Type.PARTIAL, events.get(0).type);
        assertEquals(ASREvent.Type.COMMAND, events.get(1).type);
        assertEquals("x:album:1", events.get(1).uri);

        // An error without retryable set comes after a partial; whatever follows, the last event
        // must be ERROR.
        List<ASREvent> failed = serviceEvents("{\"transcript\":\"pl\"}", "{\"error\":\"bad request\"}", "{\"transcript\":\"play\",\"final\":true}");
        assertEquals(ASREvent.Type.ERROR, failed.get(failed.size() - 1).type);
    }
}
