package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a Reducer's injector (AndroidInjector.Builder under the names its subclass
 * defines: setReducer seeds the screen, build builds the injector).
 */
public abstract class ReducerInjectorBuilder extends AndroidInjector.Builder<Object> {
    public abstract void setReducer(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setReducer(instance);
    }
}
