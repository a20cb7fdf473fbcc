/*
 * Declares member injection for the four upsell services, with one inject overload per service
 * class.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService;
import com.spotify.mobile.android.ui.activity.upsell.UpsellService;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.activation.InstantOnDemandService;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayerService;

/** Injects the four upsell services (see UpsellServiceComponentImpl). */
public interface UpsellServiceComponent {
    void inject(DynamicUpsellDataStoreControlService service);

    void inject(UpsellService service);

    void inject(InstantOnDemandService service);

    void inject(AutoTrialPlayerService service);
}
