/*
 * Collects an NftNowPlayingFragment and a NowPlayingHelper for a NowPlayingScreenComponentImpl,
 * whose constructor reads both fields directly from the builder. Only the fragment has to be
 * supplied.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class NowPlayingScreenComponentBuilder extends NftNowPlayingSubcomponentBuilder {
    NowPlayingHelper helper;
    NftNowPlayingFragment screen;
    private NowPlayingActivityComponent component;

    NowPlayingScreenComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private NowPlayingScreenComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        // If no helper was set, a fresh NowPlayingHelper is created here. The component then
        // always gets a non-null helper, which it passes to the streaming check.
        if (helper == null) {
            helper = new NowPlayingHelper();
        }
        if (screen == null) {
            throw new IllegalStateException(NftNowPlayingFragment.class.getCanonicalName() + " must be set");
        }
        return new NowPlayingScreenComponentImpl(component, this, (byte)0);
    }


    public final void seedInstance(Object obj) {
        screen = (Preconditions3.checkNotNull((NftNowPlayingFragment)obj));
    }

}
