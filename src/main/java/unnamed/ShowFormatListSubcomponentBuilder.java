package unnamed;
import dagger.android.AndroidInjector;

/**
 * Builds the fragment's component. Seeding hands the fragment to setModule, which the concrete
 * builder implements.
 */
public abstract class ShowFormatListSubcomponentBuilder extends
        AndroidInjector.Builder<ShowFormatListFragment> {

    @Override
    public void seedInstance(ShowFormatListFragment instance) {
        setModule(instance);
    }

    public abstract void setModule(Object instance);
}
