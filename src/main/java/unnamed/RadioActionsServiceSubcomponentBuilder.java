package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a RadioActionsService.
 */
@SuppressWarnings("rawtypes")
public abstract class RadioActionsServiceSubcomponentBuilder extends AndroidInjector.Builder {
}
