package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the now playing graph's injector for its PlayerDrawer entry. */
public abstract class PlayerDrawerSubcomponentBuilder extends AndroidInjector.Builder {
}
