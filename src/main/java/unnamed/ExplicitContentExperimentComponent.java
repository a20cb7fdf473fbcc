/*
 * Builds the dependencies of one ExplicitContentExperimentPreferencePersistor and fills in its
 * fields. The constructor makes a preferences provider from three app-wide bindings of
 * AppComponent (preferences, clock relay and identifier) and passes it to a members injector.
 * inject then runs that injector on the object it receives. Instances come from
 * ExplicitContentExperimentComponentBuilder.build, which needs seedInstance to have been called
 * first.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ExplicitContentExperimentComponent implements PersistorMembersInjector {
  private static boolean assertionsDisabled;
  private Provider<ExplicitContentPreferences> preferencesProvider;
  private MembersInjector<ExplicitContentExperimentPreferencePersistor> persistorProvider;
  private AppComponent component;
  
  private ExplicitContentExperimentComponent(AppComponent paramAppComponent, ExplicitContentExperimentComponentBuilder paramExplicitContentExperimentComponentBuilder) {
    this.component = paramAppComponent;
    // The builder is checked only for null, and only when assertions are enabled for AppComponent.
    if (!assertionsDisabled && paramExplicitContentExperimentComponentBuilder == null) {
      throw new AssertionError();
    }
    // This provider is not wrapped in DoubleCheck, so every injection asks
    // ExplicitContentPreferencesProvider again; whether it caches is up to that factory.
    this.preferencesProvider = ExplicitContentPreferencesProvider.create(AppComponent.getPreferences(this.component), AppComponent.getClockRelay(this.component), AppComponent.getIdentifier(this.component));
    this.persistorProvider = PersistorMembersInjectorFactory.create(this.preferencesProvider);
  }
  
  /**
   * Lets the package reach the private constructor; the byte argument is ignored and only gives
   * this overload its own signature.
   */
  ExplicitContentExperimentComponent(AppComponent paramAppComponent, ExplicitContentExperimentComponentBuilder paramExplicitContentExperimentComponentBuilder, byte paramByte) {
    this(paramAppComponent, paramExplicitContentExperimentComponentBuilder);
  }
  
  @Override
  public final void inject(Object paramObject) {
    // An argument of any other type fails here with ClassCastException before any field is set.
    ExplicitContentExperimentPreferencePersistor localExplicitContentExperimentPreferencePersistor = (ExplicitContentExperimentPreferencePersistor)paramObject;
    this.persistorProvider.injectMembers(localExplicitContentExperimentPreferencePersistor);
  }
  
  // Assertions follow the setting of the enclosing AppComponent.
  static {
    boolean bool = false;
    if (!AppComponent.class.desiredAssertionStatus()) {
      bool = true;
    }
    assertionsDisabled = bool;
  }
}
