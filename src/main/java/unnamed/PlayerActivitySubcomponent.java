package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one PlayerActivity (its activity graph). */
public interface PlayerActivitySubcomponent extends AndroidInjector {
}
