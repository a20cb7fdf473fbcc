package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder base of an activity graph built on an UpsellModule: activityModule takes the module,
 * bindInstance the activity (the injector's seed), build makes the injector.
 */
abstract class ActivitySubcomponentBuilder extends AndroidInjector.Builder implements UpsellModuleBuilder {
    public abstract void bindInstance(HostActivity activity);

    @Override
    public final void seedInstance(Object instance) {
        bindInstance((HostActivity) instance);
    }
}
