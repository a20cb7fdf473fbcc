/*
 * Wires and applies the members injector for TasteProfileTarget from a FragmentModule and the
 * activity component. The module supplies the flags, the host fragment and its argument bundle;
 * the bundle yields a username that keys the event logger. The taste profile view, built from
 * context and flags, is used directly by the injector and, as NftProfileView, by the presenter.
 * The presenter also takes the host fragment, the service helper, the logger and the preferences.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.nft.gravity.profile.NftTasteProfileView;
import javax.inject.Provider;
import dagger.MembersInjector;

final class TasteProfileComponent implements TasteProfileInjector {
   private final FragmentModule renderContext;
   private Provider<ServiceHelper> serviceHelperProvider;
   private Provider<Flags> flagsProvider;
   private Provider<NftTasteProfileView> tasteProfileViewProvider;
   private Provider<FragmentBase> featureHolderProvider;
   private Provider<Fragment> fragmentProvider;
   private Provider<Bundle> bundleProvider;
   private Provider<String> usernameProvider;
   private Provider<EventLoggerFactory> eventLoggerProvider;
   private Provider<NftProfileView> binderProvider;
   private Provider<NftPreferences> nftPreferencesProvider;
   private Provider<TasteProfilePresenter> presenterProvider;
   private MembersInjector<TasteProfileTarget> targetInjector;
   private ActivityComponentImpl activityComponent;

   private TasteProfileComponent(ActivityComponentImpl component, FragmentModule renderContext) {
      this.activityComponent = component;
      // The module is checked before any provider reads it.
      this.renderContext = Preconditions2.checkNotNull(renderContext);
      this.serviceHelperProvider = ServiceHelperFactory.create(component.contextProvider, Components.nftServiceProvider(component.components));
      this.flagsProvider = Providers.of(ProvideFlagsFactory.create(this.renderContext));
      this.tasteProfileViewProvider = Providers.of(NftTasteProfileViewFactory.create(component.contextProvider, this.flagsProvider));
      this.featureHolderProvider = Providers.of(ProvideHostFactory.create(this.renderContext));
      this.fragmentProvider = (Provider)this.featureHolderProvider;
      this.bundleProvider = Providers.of(ProvideArgumentsFactory.create(this.renderContext));
      // The username comes from the module's argument bundle and is the first input to the event
      // logger.
      this.usernameProvider = Providers.of(ProvideArgumentsUsernameFactory.create(this.bundleProvider));
      this.eventLoggerProvider = Providers.of(EventLoggerFactory.create(this.usernameProvider, Components.logServiceProvider(component.components)));
      // binderProvider is the same provider as tasteProfileViewProvider typed as NftProfileView,
      // so the presenter and the injector get their views from one source.
      this.binderProvider = (Provider)this.tasteProfileViewProvider;
      this.nftPreferencesProvider = NftPreferencesFactory.create(component.contextProvider);
      this.presenterProvider = Providers.of(TasteProfilePresenterFactory.create(this.fragmentProvider, this.serviceHelperProvider, this.eventLoggerProvider, this.binderProvider, this.nftPreferencesProvider));
      // The service helper provider reaches both the presenter and the injector directly.
      this.targetInjector = TasteProfileInjectorFactory.create(this.serviceHelperProvider, this.tasteProfileViewProvider, this.presenterProvider);
   }

   TasteProfileComponent(ActivityComponentImpl component, FragmentModule renderContext, byte tag) {
      this(component, renderContext);
   }

   public final void inject(TasteProfileTarget target) {
      this.targetInjector.injectMembers(target);
   }
}
