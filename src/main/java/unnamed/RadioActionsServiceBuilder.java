/*
 * Holds the RadioActionsService passed to seedInstance and builds a RadioActionsServiceInjector
 * for the parent ApplicationComponent. The field is package-visible because that injector reads
 * it.
 */
package unnamed;

import com.spotify.music.spotlets.radio.service.RadioActionsService;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class RadioActionsServiceBuilder extends RadioActionsServiceSubcomponentBuilder {
  RadioActionsService radioActionsService;

  private ApplicationComponent component;

  private RadioActionsServiceBuilder(ApplicationComponent parent) {
    super();
    this.component = parent;
  }

  RadioActionsServiceBuilder(ApplicationComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector build() {
    // build must follow seedInstance, since the injector wraps the stored service as its Context.
    if (radioActionsService == null) {
      throw new IllegalStateException(RadioActionsService.class.getCanonicalName() + " must be set");
    }
    // The (byte) 0 only selects the package-visible constructor.
    return new RadioActionsServiceInjector(component, this, (byte) 0);
  }

  @Override
  public final void seedInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull.
    this.radioActionsService = Preconditions.checkNotNull((RadioActionsService) arg);
  }
}
