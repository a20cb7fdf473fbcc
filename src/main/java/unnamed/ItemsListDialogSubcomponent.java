package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from BaseMembersInjector.
 */
public interface ItemsListDialogSubcomponent extends BaseMembersInjector {
}
