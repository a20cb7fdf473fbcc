package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the now playing graph's injector for its UpsellDialog entry. */
public abstract class UpsellDialogSubcomponentBuilder extends AndroidInjector.Builder {
}
