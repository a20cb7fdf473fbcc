package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of an AppService's injector (AndroidInjector.Builder under the names its subclass
 * defines: setAppService seeds the screen, build builds the injector).
 */
public abstract class AppServiceInjectorBuilder extends AndroidInjector.Builder<Object> implements ServiceInjectorFactory {
    public abstract void setAppService(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setAppService(instance);
    }
}
