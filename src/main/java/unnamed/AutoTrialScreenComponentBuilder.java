/*
 * Collects the AutoTrialScreen to inject, then on build creates an AutoTrialScreenComponentImpl
 * from that screen and the activity component. seedInstance has to run first, otherwise build
 * throws.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class AutoTrialScreenComponentBuilder extends AutoTrialBuilderBase {
    /**
     * Package-visible so the component's constructor can read it as builder.screen.
     */
    AutoTrialScreen screen;
    private NowPlayingActivityComponent component;

    AutoTrialScreenComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private AutoTrialScreenComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        if (screen == null) {
            throw new IllegalStateException(AutoTrialScreen.class.getCanonicalName() + " must be set");
        }
        return new AutoTrialScreenComponentImpl(component, this, (byte)0);
    }


    public final void seedInstance(Object obj) {
        screen = (Preconditions3.checkNotNull((AutoTrialScreen)obj));
    }

}
