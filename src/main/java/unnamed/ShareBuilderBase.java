package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a share screen's injector (AndroidInjector.Builder under the names its subclass
 * defines: setShareSource seeds the screen, build builds the injector).
 */
public abstract class ShareBuilderBase extends AndroidInjector.Builder<Object> implements ShareInjectorFactory {
    public abstract void setShareSource(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setShareSource(instance);
    }
}
