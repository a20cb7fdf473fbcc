/*
 * Holds the persistor passed to seedInstance and then creates an
 * ExplicitContentExperimentComponent for it. seedInstance must be called before build.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;
import dagger.android.AndroidInjector;

final class ExplicitContentExperimentComponentBuilder extends PersistorMembersInjectorBase {
  private ExplicitContentExperimentPreferencePersistor persistor;
  private AppComponent module;
  
  private ExplicitContentExperimentComponentBuilder(AppComponent paramAppComponent) {
    this.module = paramAppComponent;
  }
  
  ExplicitContentExperimentComponentBuilder(AppComponent paramAppComponent, byte paramByte) {
    this(paramAppComponent);
  }
  
  public final AndroidInjector build() {
    // If seedInstance was never called, build throws IllegalStateException with the persistor
    // class's canonical name in its message.
    if (this.persistor == null) {
      throw new IllegalStateException(ExplicitContentExperimentPreferencePersistor.class.getCanonicalName() + " must be set");
    }
    return new ExplicitContentExperimentComponent(this.module, this, (byte) 0);
  }
  
  public final void seedInstance(Object paramObject) {
    // The cast runs before the null check. An object of another type throws ClassCastException,
    // while null passes the cast and reaches Preconditions3.checkNotNull.
    this.persistor = Preconditions3.checkNotNull((ExplicitContentExperimentPreferencePersistor)paramObject);
  }
}
