package com.spotify.music.spotlets.voice.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;

import unnamed.IntentFactory2;
import unnamed.R;

/**
 * Listens for what the user says (the device's speech recognizer) and searches for it: the best
 * recognized phrase opens the search screen for that query. While listening it shows what it
 * hears so far; when nothing was understood (or the microphone may not be used) it says so and
 * offers to try again.
 */
public class VoiceInteractionActivity extends FragmentActivity {
    /** The link scheme of search queries is the app's own (see IntentFactory2). */
    static final String SEARCH_LINK_PREFIX = "search:";

    private SpeechRecognizer recognizer;
    private TextView status;
    private Button retry;
    private boolean listening;

    public static Intent createIntent(Context context) {
        return new Intent(context, VoiceInteractionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        status = new TextView(this);
        status.setId(R.id.voice_status);
        status.setGravity(Gravity.CENTER);
        status.setTextSize(22f);
        layout.addView(status);
        retry = new Button(this);
        retry.setId(R.id.voice_retry);
        retry.setText(R.string.voice_try_again);
        retry.setVisibility(View.GONE);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startListening();
            }
        });
        layout.addView(retry);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!listening) {
            startListening();
        }
    }

    @Override
    protected void onPause() {
        stopListening();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        super.onDestroy();
    }

    /** The text shown now: listening, what was heard, or why nothing was. */
    public CharSequence getStatusText() {
        return status.getText();
    }

    void startListening() {
        retry.setVisibility(View.GONE);
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            fail(R.string.voice_not_available);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            fail(R.string.voice_no_permission);
            return;
        }
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(this);
            recognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        status.setText(R.string.voice_listening);
        listening = true;
        recognizer.startListening(intent);
    }

    private void stopListening() {
        if (recognizer != null && listening) {
            recognizer.cancel();
        }
        listening = false;
    }

    private void fail(int message) {
        listening = false;
        status.setText(message);
        retry.setVisibility(View.VISIBLE);
    }

    /** Opens the search screen for what was said. */
    void onHeard(String phrase) {
        listening = false;
        status.setText(phrase);
        String scheme = com.spotify.music.libs.viewuri.ViewUri.SCHEME;
        startActivity(IntentFactory2.create(this, scheme + SEARCH_LINK_PREFIX + Uri.encode(phrase)).intent);
        finish();
    }

    private static String best(Bundle results) {
        ArrayList<String> phrases = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (phrases == null) {
            return null;
        }
        for (String phrase : phrases) {
            if (phrase != null && !phrase.trim().isEmpty()) {
                return phrase.trim();
            }
        }
        return null;
    }

    private final class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            Logger.debug("Speech recognition failed: %d", new Object[] {error});
            fail(error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ? R.string.voice_no_permission : R.string.voice_not_understood);
        }

        @Override
        public void onResults(Bundle results) {
            String phrase = best(results);
            if (phrase == null) {
                fail(R.string.voice_not_understood);
            } else {
                onHeard(phrase);
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            String phrase = best(partialResults);
            if (phrase != null) {
                status.setText(phrase);
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
