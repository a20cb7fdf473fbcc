/*
 * Holds the OverlayView passed to setComponent and builds an OverlayViewComponentImpl for it. The
 * activity component handed to the constructors is not stored, because the overlay's component is
 * created from this builder alone.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class OverlayViewComponentBuilder extends OverlayViewBuilderBase {
    private OverlayView delegate;

    OverlayViewComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private OverlayViewComponentBuilder(NowPlayingActivityComponent component) {
    }


    public final AndroidInjector build() {
        if (delegate == null) {
            throw new IllegalStateException(OverlayView.class.getCanonicalName() + " must be set");
        }
        return new OverlayViewComponentImpl(this, (byte)0);
    }


    public final void setComponent(Object obj) {
        // The cast runs before the null check, so objects of another type throw
        // ClassCastException.
        delegate = (Preconditions3.checkNotNull((OverlayView)obj));
    }

}
