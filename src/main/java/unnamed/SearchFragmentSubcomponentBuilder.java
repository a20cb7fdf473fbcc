package unnamed;
import dagger.android.AndroidInjector;

/**
 * Builds the search fragment's component. Seeding hands the fragment to setModule, which the
 * concrete builder implements.
 */
public abstract class SearchFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchFragment> {

    @Override
    public void seedInstance(SearchFragment instance) {
        setModule(instance);
    }

    public abstract void setModule(Object instance);
}
