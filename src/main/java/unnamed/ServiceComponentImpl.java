/*
 * Supplies dependencies to seven Android services, each through its own members injector created
 * once in the constructor. Most injectors draw directly on ApplicationComponent dependencies.
 * FeatureService also gets a user context and the application's session holder.
 * ShortcutInstallerService gets a provider built from the service context and a bitmap loader, and
 * NftPremiumActivationService gets an activation store. Each inject overload forwards to its
 * injector; Java picks the overload from the argument's compile-time type.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookUserConfirmationIntentService;
import com.spotify.mobile.android.shortcut.ShortcutInstallerService;
import com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService;
import com.spotify.mobile.android.ui.activity.upsell.NftPremiumActivationService;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService;
import com.spotify.music.spotlets.update.UpdateCheckerService;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ServiceComponentImpl implements ServiceInjector {
    /**
     * Source of the service instance, which is later viewed as a Context.
     */
    private final ServiceModule module;
    private Provider<UserContext> userContextProvider;
    private Provider<SessionHolder> sessionHolderProvider;
    private MembersInjector<FeatureService> featureServiceInjector;
    private MembersInjector<FacebookUserConfirmationIntentService> facebookConfirmationInjector;
    private Provider<Service> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<BitmapLoader> bitmapLoaderProvider;
    private Provider<FollowFlags> followFlagsProvider;
    private MembersInjector<ShortcutInstallerService> shortcutInstallerInjector;
    private MembersInjector<AutoPlayNotificationService> autoPlayNotificationInjector;
    private MembersInjector<ActivationService> activationServiceInjector;
    private MembersInjector<UpdateCheckerService> updateCheckerInjector;
    private Provider<ActivationStore> activationStoreProvider;
    private MembersInjector<NftPremiumActivationService> nftActivationInjector;
    private ApplicationComponent applicationComponent;

    /**
     * Order matters: userContextProvider and sessionHolderProvider must be set before the
     * FeatureService injector, and contextProvider and bitmapLoaderProvider must be set before
     * followFlagsProvider.
     */
    private ServiceComponentImpl(ApplicationComponent applicationComponent, ServiceModule serviceModule) {
        this.applicationComponent = applicationComponent;
        this.module = Preconditions3.checkNotNull(serviceModule);
        // MembersInjectors.noOp() injects nothing into the created user context; the provider is
        // wrapped in Providers.scoped.
        this.userContextProvider = Providers.scoped(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.sessionHolderProvider = ApplicationComponent.sessionHolderProvider(this.applicationComponent);
        this.featureServiceInjector = FeatureServiceInjectorFactory.create(this.userContextProvider, ApplicationComponent.featureServiceDependency(this.applicationComponent), this.sessionHolderProvider);
        this.facebookConfirmationInjector = FacebookConfirmationMembersInjector.create(ApplicationComponent.facebookConfirmationDependency(this.applicationComponent));
        // The service comes from the module and is then reused as a Context through an unchecked
        // cast.
        this.serviceProvider = ServiceContextFactory.create(this.module);
        this.contextProvider = (Provider<Context>) (Provider) this.serviceProvider;
        // ServiceHelper.create() takes no inputs; the result is wrapped in Providers.scoped.
        this.bitmapLoaderProvider = Providers.scoped(ServiceHelper.create());
        // Combines the service context, the bitmap loader and two follow-flags dependencies of the
        // application component; only the shortcut installer injector uses it.
        this.followFlagsProvider = SessionFactory.create(this.contextProvider, this.bitmapLoaderProvider, ApplicationComponent.followFlagsDependency(this.applicationComponent), ApplicationComponent.followFlagsConfigDependency(this.applicationComponent));
        this.shortcutInstallerInjector = ShortcutInstallerInjectorFactory.create(this.followFlagsProvider);
        this.autoPlayNotificationInjector = AutoPlayNotificationInjectorFactory.create(ApplicationComponent.autoPlayNotificationDependency(this.applicationComponent));
        // This injector needs only the logger dependency; the NFT injector below reuses the same
        // logger dependency.
        this.activationServiceInjector = ActivationServiceInjector.create(ApplicationComponent.loggerDependency(this.applicationComponent));
        this.updateCheckerInjector = UpdateCheckerServiceInjectorFactory.create(ApplicationComponent.updateCheckerDependency(this.applicationComponent));
        // Used only by the NFT activation injector.
        this.activationStoreProvider = ActivationStoreFactory.create(ApplicationComponent.activationStoreDependency(this.applicationComponent));
        this.nftActivationInjector = NftActivationServiceInjector.create(ApplicationComponent.loggerDependency(this.applicationComponent), this.activationStoreProvider, ApplicationComponent.nftActivationDependency(this.applicationComponent));
    }

    ServiceComponentImpl(ApplicationComponent applicationComponent, ServiceModule serviceModule, byte marker) {
        this(applicationComponent, serviceModule);
    }

    /**
     * Each of the seven inject methods delegates to its own injector field and touches no other
     * state.
     */
    @Override // unnamed.ServiceInjector
    public final void inject(FeatureService featureService) {
        this.featureServiceInjector.injectMembers(featureService);
    }

    @Override // unnamed.ServiceInjector
    public final void inject(FacebookUserConfirmationIntentService facebookUserConfirmationIntentService) {
        this.facebookConfirmationInjector.injectMembers(facebookUserConfirmationIntentService);
    }

    @Override // unnamed.ServiceInjector
    public final void inject(ShortcutInstallerService shortcutInstallerService) {
        this.shortcutInstallerInjector.injectMembers(shortcutInstallerService);
    }

    @Override // unnamed.ServiceInjector
    public final void inject(AutoPlayNotificationService autoPlayNotificationService) {
        this.autoPlayNotificationInjector.injectMembers(autoPlayNotificationService);
    }

    @Override // unnamed.ServiceInjector
    public final void inject(NftPremiumActivationService nftPremiumActivationService) {
        this.nftActivationInjector.injectMembers(nftPremiumActivationService);
    }

    @Override // unnamed.ServiceInjector
    public final void inject(ActivationService activationService) {
        this.activationServiceInjector.injectMembers(activationService);
    }

    @Override // unnamed.ServiceInjector
    public final void inject(UpdateCheckerService updateCheckerService) {
        this.updateCheckerInjector.injectMembers(updateCheckerService);
    }
}
