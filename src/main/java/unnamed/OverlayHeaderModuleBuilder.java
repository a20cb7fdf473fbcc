package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class OverlayHeaderModuleBuilder extends OverlayHeaderInjectorBuilder {
    private OverlayHeader module;

    private NowPlayingActivityComponent activityComponent;

    private OverlayHeaderModuleBuilder(NowPlayingActivityComponent nowPlayingActivityComponent) {
        this.activityComponent = nowPlayingActivityComponent;
    }

    OverlayHeaderModuleBuilder(NowPlayingActivityComponent nowPlayingActivityComponent, byte b) {
        this(nowPlayingActivityComponent);
    }

    /**
     * Throws IllegalStateException until setInstance(Object) stores a module. The module is only checked
     * here and never passed on, and each call builds a new subcomponent.
     */
    public final AndroidInjector buildInjector() {
        if (this.module == null) {
            throw new IllegalStateException(OverlayHeader.class.getCanonicalName() + " must be set");
        }
        return new OverlayHeaderSubcomponent(this.activityComponent, this, (byte) 0);
    }

    public final void setInstance(Object module) {
        this.module = Preconditions.checkNotNull((OverlayHeader) module);
    }
}
