/*
 * Holds the MusicLitePreferenceController given to setComponent and builds a
 * MusicLitePreferenceControllerComponentImpl for it. Calling build before setComponent throws
 * IllegalStateException naming the controller class.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class MusicLitePreferenceControllerComponentBuilder extends MusicLitePreferenceControllerBuilderBase {
    /**
     * Null until setComponent runs. build only checks that it is set, and the created component
     * does not receive the controller itself.
     */
    private MusicLitePreferenceController controller;
    private NowPlayingActivityComponent component;

    MusicLitePreferenceControllerComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private MusicLitePreferenceControllerComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        if (controller == null) {
            throw new IllegalStateException(MusicLitePreferenceController.class.getCanonicalName() + " must be set");
        }
        return new MusicLitePreferenceControllerComponentImpl(component, this, (byte)0);
    }


    public final void setComponent(Object obj) {
        // Objects of another type fail at the cast with ClassCastException before the null check.
        controller = (Preconditions3.checkNotNull((MusicLitePreferenceController)obj));
    }

}
