/*
 * Builds the members injector for Profile and applies it. The constructor creates a ProfileSource
 * provider from the context and the profile, image and scheduler services. It binds the builder's
 * Profile instance under several types and derives an EventLogger and an album state from it, and
 * these feed ProfileOptions. The injector then takes the image service, the source provider and
 * the options provider. inject casts its argument to Profile and runs that injector.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

final class ProfileFactory implements ProfileComponent {
   private Provider<ProfileSource> stateProvider;
   private Provider<Profile> profileProvider;
   private Provider<ProfileView> metadataProvider;
   private Provider<ViewUriSource> featureContextProvider;
   private Provider<EventLogger> nftPreferencesProvider;
   private Provider<AlbumState> albumStateProvider;
   private Provider<LifecycleSource> lifecycleProvider;
   private Provider<ProfileOptions> optionsProvider;
   private Provider<ProfileOptionsContract> contextProvider;
   private MembersInjector<Profile> profileInjector;
   private ActivityComponentImpl activityComponent;

   private ProfileFactory(ActivityComponentImpl component, ProfileBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      // This provider does not depend on the profile instance, so it can be built before the
      // instance is bound.
      this.stateProvider = Providers.of(ProfileSourceFactory.create(MembersInjectors.noOp(), component.contextProvider, Components.profileServiceProvider(component.components), Components.imageServiceProvider(component.components), Components.schedulerProvider(component.components)));
      // the profile instance is also bound under each interface it implements
      this.profileProvider = InstanceFactory.create(builder.profile);
      this.featureContextProvider = (Provider)this.profileProvider;
      this.metadataProvider = (Provider)this.profileProvider;
      // The EventLogger takes the log service, the profile as view URI source and the activity
      // provider; the album state on the next line is built from it.
      this.nftPreferencesProvider = AlbumOptionsFactory.create(Components.logServiceProvider(component.components), this.featureContextProvider, component.activityProvider);
      this.albumStateProvider = AlbumStateFactory.create(this.nftPreferencesProvider);
      this.lifecycleProvider = (Provider)this.profileProvider;
      this.optionsProvider = ProfileOptionsFactory.create(component.contextProvider, this.metadataProvider, Components.imageServiceProvider(component.components), Components.followServiceProvider(component.components), this.albumStateProvider, this.lifecycleProvider, Components.schedulerProvider(component.components));
      // The options provider is reused under its ProfileOptionsContract type when the injector is
      // built.
      this.contextProvider = (Provider)this.optionsProvider;
      this.profileInjector = ProfileMembersInjectorFactory.create(Components.imageServiceProvider(component.components), this.stateProvider, this.contextProvider);
   }

   ProfileFactory(ActivityComponentImpl component, ProfileBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      Profile profile = (Profile)instance;
      this.profileInjector.injectMembers(profile);
   }
}
