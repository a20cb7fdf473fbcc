package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of an OverlayView's injector: setComponent takes the view fragment, then build() runs. */
public abstract class OverlayViewBuilderBase extends AndroidInjector.Builder {

    public abstract void setComponent(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setComponent(instance);
    }
}
