package unnamed;

import com.spotify.music.spotlets.scannables.view.ScannableActivity;
import com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity;

/** Injects the scannable screens (see ScannableComponentImpl). */
public interface ScannableComponent {

    /** The component of a scannable screen, made from the app's root component. */
    static ScannableComponent create(HostActivity activity) {
        return new ScannableComponentImpl((ApplicationComponent) MusicApplication.component(activity),
                new ActivityModule(activity), (byte) 0);
    }
    void inject(ScannableActivity activity);

    void inject(ScannablesOnboardingActivity activity);
}
