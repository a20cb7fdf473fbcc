package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder base of an activity's own graph: the module and the activity are set (in either order),
 * then build() makes the graph. Seeding it with the activity sets both.
 */
public abstract class ActivityComponentBuilderBase extends AndroidInjector.Builder implements ModuleSetter {

    public abstract void setActivity(HostActivity activity);

    @Override
    public void seedInstance(Object instance) {
        setModule(new ContextModule((HostActivity) instance));
        setActivity((HostActivity) instance);
    }
}
