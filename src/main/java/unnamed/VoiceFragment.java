/*
 * Builds its layout in code, a centred vertical column holding a title and one start button. A tap
 * on the button goes through startVoice, which picks one of two voice activities to launch from
 * the onboarding check. That choice is made at each tap, not when the view is created, so the
 * screen needs no refresh after the onboarding is gone through.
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

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.voice.ui.VoiceInteractionActivity;
import com.spotify.music.spotlets.voice.ui.VoiceOnboardingViewPagerActivity;

/**
 * The voice screen that a link opens ("voice-assistant"): a button that starts voice search, with
 * the onboarding first for as long as it has not been gone through.
 */
public class VoiceFragment extends ScreenFragment {
    public static VoiceFragment newInstance() {
        return withArguments(new VoiceFragment());
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        // The title comes from the same string resource as the heading drawn in onCreateView, so
        // both read alike.
        return context.getString(R.string.voice_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views take the inflater's context, so they carry whatever theme it has, and the layout
        // is returned without being attached to container.
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText(R.string.voice_title);
        title.setTextSize(22f);
        layout.addView(title);
        Button speak = new Button(context);
        speak.setId(R.id.voice_start);
        speak.setText(R.string.voice_start);
        // The listener only calls startVoice, so the launch decision stays in one method that can
        // be called outside a click.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVoice();
            }
        });
        layout.addView(speak);
        return layout;
    }

    /** Starts listening, or the onboarding when it has not been seen. */
    void startVoice() {
        Context context = getActivity();
        // The check runs at every tap: once the onboarding counts as seen, the next tap opens the
        // listening screen directly.
        if (VoiceOnboardingViewPagerActivity.isOnboardingSeen(context)) {
            startActivity(VoiceInteractionActivity.createIntent(context));
        } else {
            startActivity(VoiceOnboardingViewPagerActivity.createIntent(context));
        }
    }
}
