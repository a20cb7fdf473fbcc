package unnamed;
import dagger.android.AndroidInjector;

/**
 * Builds the fragment's component and adds nothing to FragmentComponentBuilder.
 */
public abstract class ShowFormatListSubcomponentBuilder extends
        AndroidInjector.Builder<ShowFormatListFragment> {

}
