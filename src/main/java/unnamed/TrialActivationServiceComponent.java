package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.TrialActivationService;

/** Injects the trial activation service (see TrialActivationServiceComponentImpl). */
public interface TrialActivationServiceComponent {
    void inject(TrialActivationService service);
}
