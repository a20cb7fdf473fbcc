/*
 * Collects the LyricsHost to inject and builds a LyricsHostComponentImpl from it and the activity
 * component. The setter is called setComponent rather than seedInstance, yet it stores the host
 * the same way, and build throws until it has been called.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class LyricsHostComponentBuilder extends LyricsHostBuilderBase {
    private LyricsHost delegate;
    private NowPlayingActivityComponent component;

    LyricsHostComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private LyricsHostComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        if (delegate == null) {
            throw new IllegalStateException(LyricsHost.class.getCanonicalName() + " must be set");
        }
        return new LyricsHostComponentImpl(component, this, (byte)0);
    }


    public final void setComponent(Object obj) {
        delegate = (Preconditions3.checkNotNull((LyricsHost)obj));
    }

}
