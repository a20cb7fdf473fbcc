package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class OverlayPlaybackModuleBuilder extends OverlayPlaybackInjectorBuilder {
    private OverlayPlayback module;

    private NowPlayingActivityComponent activityComponent;

    private OverlayPlaybackModuleBuilder(NowPlayingActivityComponent nowPlayingActivityComponent) {
        this.activityComponent = nowPlayingActivityComponent;
    }

    OverlayPlaybackModuleBuilder(NowPlayingActivityComponent nowPlayingActivityComponent, byte b) {
        this(nowPlayingActivityComponent);
    }

    /**
     * Throws IllegalStateException until setInstance(Object) stores a module. The module is only checked
     * here and never passed on, and each call builds a new subcomponent.
     */
    public final AndroidInjector buildInjector() {
        if (this.module == null) {
            throw new IllegalStateException(OverlayPlayback.class.getCanonicalName() + " must be set");
        }
        return new OverlayPlaybackSubcomponent(this.activityComponent, this, (byte) 0);
    }

    public final void setInstance(Object module) {
        this.module = Preconditions.checkNotNull((OverlayPlayback) module);
    }
}
