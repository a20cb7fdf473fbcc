/*
 * Stores the MusicLiteController passed to setComponent and, on build, creates a
 * MusicLiteControllerComponentImpl for it with the activity component. Calling build before
 * setComponent throws IllegalStateException.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class MusicLiteControllerComponentBuilder extends MusicLiteControllerBuilderBase {
    /**
     * Only checked for null by build; the component it creates does not read it.
     */
    private MusicLiteController controller;
    private NowPlayingActivityComponent component;

    MusicLiteControllerComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private MusicLiteControllerComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        if (controller == null) {
            throw new IllegalStateException(MusicLiteController.class.getCanonicalName() + " must be set");
        }
        return new MusicLiteControllerComponentImpl(component, this, (byte)0);
    }


    public final void setComponent(Object obj) {
        // The cast happens before the null check, so objects of another type fail with
        // ClassCastException.
        controller = (Preconditions3.checkNotNull((MusicLiteController)obj));
    }

}
