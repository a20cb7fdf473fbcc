/*
 * Builds the injector for one ComponentFragment: setInstance stores the fragment, then
 * buildInjector passes the owning ActivityComponentImpl and this builder to a new
 * ComponentFragmentInjector.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FragmentComponentBuilder extends FragmentComponentInjectorFactory {

    /**
     * Building fails with IllegalStateException until setInstance(Object) stores the fragment. The message
     * names ComponentFragment.
     */
    public final AndroidInjector buildInjector() {
        if (module == null)
            throw new IllegalStateException((new StringBuilder()).append(ComponentFragment.class.getCanonicalName()).append(" must be set").toString());
        else
            return new ComponentFragmentInjector(componentImpl, this, (byte)0);
    }

    public final void setInstance(Object obj) {
        // The cast throws ClassCastException for another type and checkNotNull throws
        // NullPointerException on null, so module never becomes null here.
        module = Preconditions.checkNotNull((ComponentFragment)obj);
    }

    ComponentFragment module;
    private ActivityComponentImpl componentImpl;

    private FragmentComponentBuilder(ActivityComponentImpl activityComponent) {
        super();
        componentImpl = activityComponent;
    }

    FragmentComponentBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this(activityComponent);
    }
}
