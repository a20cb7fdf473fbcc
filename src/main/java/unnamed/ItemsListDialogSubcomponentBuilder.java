package unnamed;
import dagger.android.AndroidInjector;

/**
 * Adds nothing to pqd beyond binding it to ItemsListDialogFragment.
 */
public abstract class ItemsListDialogSubcomponentBuilder extends AndroidInjector.Builder {
}
