/*
 * Injector type for the end card activity, adding nothing to AndroidInjector.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity;
import dagger.android.AndroidInjector;

public interface AutoTrialEndCardComponent extends AndroidInjector {}
