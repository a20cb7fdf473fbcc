/*
 * Holds the NowPlayingFragment2 passed to seedInstance. On build it returns an
 * OverlayActivityInjector made from the activity component and this builder, or throws
 * IllegalStateException if no fragment was seeded.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class NowPlayingFragmentComponentBuilder extends NowPlayingFragmentSubcomponentBuilder {
    /**
     * Package-visible, unlike the private fields of most builders here; it remains null until
     * seedInstance assigns it.
     */
    NowPlayingFragment2 delegate;
    private NowPlayingActivityComponent component;

    NowPlayingFragmentComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private NowPlayingFragmentComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        if (delegate == null) {
            throw new IllegalStateException(NowPlayingFragment2.class.getCanonicalName() + " must be set");
        }
        return new OverlayActivityInjector(component, this, (byte)0);
    }


    public final void seedInstance(Object obj) {
        // Objects that are not a NowPlayingFragment2 throw ClassCastException before the null
        // check.
        delegate = (Preconditions3.checkNotNull((NowPlayingFragment2)obj));
    }

}
