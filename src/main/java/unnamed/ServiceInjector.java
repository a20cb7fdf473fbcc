/*
 * Declares one inject entry point for each of several Android service types: feature, sign-up
 * confirmation, shortcut installer, autoplay notification, two premium activation services and the
 * update checker. The overload is picked from the argument's static type, so a service held as a
 * supertype reaches the supertype's overload.
 */
package unnamed;

import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookUserConfirmationIntentService;
import com.spotify.mobile.android.shortcut.ShortcutInstallerService;
import com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService;
import com.spotify.mobile.android.ui.activity.upsell.NftPremiumActivationService;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService;
import com.spotify.music.spotlets.update.UpdateCheckerService;

public interface ServiceInjector {

    void inject(FeatureService featureService);

    void inject(FacebookUserConfirmationIntentService facebookUserConfirmationIntentService);

    void inject(ShortcutInstallerService shortcutInstallerService);

    void inject(AutoPlayNotificationService autoPlayNotificationService);

    void inject(NftPremiumActivationService nftPremiumActivationService);

    void inject(ActivationService activationService);

    void inject(UpdateCheckerService updateCheckerService);

}
