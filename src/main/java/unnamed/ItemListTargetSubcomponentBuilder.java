package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of an ItemListTarget's injector: a(Object) takes the instance to inject, a() builds the injector. */
public abstract class ItemListTargetSubcomponentBuilder extends AndroidInjector.Builder {

    public abstract AndroidInjector a();

    public abstract void a(Object instance);

    @Override
    public AndroidInjector build() {
        return a();
    }

    @Override
    public void seedInstance(Object instance) {
        a(instance);
    }
}
