/*
 * Builder for the OverlayFragment subcomponent under NowPlayingActivityComponent: setInstance
 * stores the fragment, and buildInjector passes this builder to OverlayFragmentSubcomponent, which
 * reads the stored fragment back.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class OverlayFragmentModuleBuilder extends OverlayFragmentInjectorBuilder {
    OverlayFragment overlayModule;
    private NowPlayingActivityComponent activityComponent;

    private OverlayFragmentModuleBuilder(NowPlayingActivityComponent nowPlayingActivityComponent) {
        this.activityComponent = nowPlayingActivityComponent;
    }

    OverlayFragmentModuleBuilder(NowPlayingActivityComponent nowPlayingActivityComponent, byte b) {
        this(nowPlayingActivityComponent);
    }

    /**
     * Throws IllegalStateException until setInstance(Object) has stored a module. Each call builds a new
     * subcomponent that reads overlayModule from this builder.
     */
    public final AndroidInjector buildInjector() {
        if (this.overlayModule == null) {
            throw new IllegalStateException(OverlayFragment.class.getCanonicalName() + " must be set");
        }
        return new OverlayFragmentSubcomponent(this.activityComponent, this, (byte) 0);
    }

    public final void setInstance(Object overlayModule2) {
        // The cast rejects any other type with ClassCastException and checkNotNull rejects null,
        // so overlayModule is either unset or an OverlayFragment.
        this.overlayModule = Preconditions.checkNotNull((OverlayFragment) overlayModule2);
    }
}
