package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from pqc.
 */
public interface ItemsListDialogSubcomponent extends BaseMembersInjector {
}
