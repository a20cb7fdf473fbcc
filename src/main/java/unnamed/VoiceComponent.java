package unnamed;

import com.spotify.music.spotlets.voice.ui.VoiceInteractionActivity;
import com.spotify.music.spotlets.voice.ui.VoiceOnboardingViewPagerActivity;

/**
 * Injects the voice screens (see VoiceComponentImpl). Each recognition gets a request component of
 * its own (plus), which shares this component's session store, config and audio focus.
 */
public interface VoiceComponent {

    /** The component of a voice screen, made from the app's root component. */
    static VoiceComponent create(HostActivity activity) {
        return new VoiceComponentImpl((ApplicationComponent) MusicApplication.component(activity),
                new ActivityModule(activity), new VoiceModule(), (byte) 0);
    }

    VoiceRequestComponent plus(FragmentModule module);

    void inject(VoiceInteractionActivity activity);

    void inject(VoiceOnboardingViewPagerActivity activity);
}
