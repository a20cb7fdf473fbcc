package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a LyricsHost's injector: setComponent takes the host to inject, build makes the injector. */
abstract class LyricsHostBuilderBase extends AndroidInjector.Builder {
    public abstract void setComponent(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setComponent(instance);
    }
}
