package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity;

/**
 * Component for AutoTrialEndCardActivity; declares no members of its own.
 */
public interface AutoTrialEndCardComponent extends pqc<AutoTrialEndCardActivity> {}
