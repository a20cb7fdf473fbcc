package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injects a RadioActionsService.
 */
@SuppressWarnings("rawtypes")
public interface RadioActionsServiceSubcomponent extends AndroidInjector {
}
