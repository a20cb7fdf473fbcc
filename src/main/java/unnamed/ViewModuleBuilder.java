package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder base of an activity graph built on a ViewModule: setViewModule takes the module,
 * setActivity the activity (the injector's seed), build makes the injector.
 */
abstract class ViewModuleBuilder extends AndroidInjector.Builder {
    public abstract ViewModuleBuilder setViewModule(ViewModule viewModule);

    public abstract void setActivity(HostActivity activity);

    @Override
    public final void seedInstance(Object instance) {
        setActivity((HostActivity) instance);
    }
}
