/*
 * Builds a status text and a hidden retry button in code, binds them to the session feedback while
 * the view exists, and ties listening to the lifecycle. Listening starts on resume when nothing
 * runs and stops on pause. Injection makes a child request component from the activity's voice
 * component, fills this fragment and its four handler objects from it, then sets the command
 * handler as the processor's listener. Every start, from resume or from the retry button, goes
 * through startListening.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.Subscription;

/**
 * The listening part of the voice screen: while it is shown it listens (a recognition of the
 * request component, see VoiceRequestProcessor) and shows the session (VoiceFeedbackHandler):
 * what it hears so far, or why nothing was understood with a button to try again. It injects
 * itself and its handlers from the activity's voice component (FragmentBase.ComponentSource).
 */
public class VoiceRequestView extends FragmentBase<VoiceComponent> {
    public VoiceRequestProcessor processor;

    final VoiceCommandHandler commandHandler = new VoiceCommandHandler();
    final VoiceFeedbackHandler feedbackHandler = new VoiceFeedbackHandler();
    final VoiceSessionHandler sessionHandler = new VoiceSessionHandler();
    final VoiceSessionCallback sessionCallback = new VoiceSessionCallback();

    private TextView status;
    private Button retry;
    private Subscription shown;

    public static VoiceRequestView newInstance() {
        VoiceRequestView view = new VoiceRequestView();
        view.setArguments(new Bundle());
        return view;
    }

    @Override
    protected void injectFromComponent(VoiceComponent component, FragmentModule fragmentModule) {
        // One request component per injection; all five inject calls use it, so the fragment and
        // its handlers get their members from the same component.
        VoiceRequestComponent requests = component.plus(fragmentModule);
        requests.inject(this);
        requests.inject(commandHandler);
        requests.inject(feedbackHandler);
        requests.inject(sessionHandler);
        requests.inject(sessionCallback);
        // Must come after inject(this), which fills processor; before that call processor is null.
        processor.setListener(commandHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        status = new TextView(context);
        status.setId(R.id.voice_status);
        status.setGravity(Gravity.CENTER);
        status.setTextSize(22f);
        layout.addView(status);
        retry = new Button(context);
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
        // Bound here and released in onDestroyView, so the text and button are updated only while
        // this view exists.
        shown = feedbackHandler.bind(status, retry);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping a running processor means begin is not called a second time when the screen
        // resumes mid-recognition.
        if (!processor.isRunning()) {
            startListening();
        }
    }

    @Override
    public void onPause() {
        if (processor.isRunning()) {
            // Stopping leaves the session as it is; the callback is then told, but only when a
            // recognition was actually running.
            processor.stop();
            sessionCallback.onListeningStopped();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (shown != null) {
            shown.unsubscribe();
            shown = null;
        }
        super.onDestroyView();
    }

    void startListening() {
        // Retry is hidden before begin is asked; when begin returns false, the processor is not
        // started.
        retry.setVisibility(View.GONE);
        if (sessionHandler.begin(getActivity())) {
            processor.start();
        }
    }
}
