/*
 * Injects an AutoTrialEndCardActivity from the app component reached through MusicApplication,
 * using a new ActivityModule for that activity; the class keeps no state.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity;

/** Joins the auto-trial end card activity to its graph (AutoTrialEndCardInjector). */
public final class AutoTrialEndCards {

    private AutoTrialEndCards() {
    }

    public static void inject(AutoTrialEndCardActivity activity) {
        // The cast requires the application's component to be an AppComponentImpl; any other type
        // throws ClassCastException here.
        AppComponentImpl component = (AppComponentImpl) MusicApplication.component(activity);
        new AutoTrialEndCardInjector(component, new ActivityModule(activity), (byte) 0).inject(activity);
    }
}
