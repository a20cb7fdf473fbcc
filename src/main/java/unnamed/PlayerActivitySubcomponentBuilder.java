package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a PlayerActivity's graph: setInstance takes the activity, then build() runs. */
public abstract class PlayerActivitySubcomponentBuilder extends AndroidInjector.Builder {

    public abstract void setInstance(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setInstance(instance);
    }
}
