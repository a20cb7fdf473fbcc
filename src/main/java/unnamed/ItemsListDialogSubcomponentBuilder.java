package unnamed;
import dagger.android.AndroidInjector;

/**
 * Adds nothing to AndroidInjector.Builder beyond binding it to ItemsListDialogFragment.
 */
public abstract class ItemsListDialogSubcomponentBuilder extends AndroidInjector.Builder {
}
