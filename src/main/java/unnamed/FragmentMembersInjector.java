/*
 * Adds nothing to Dagger's AndroidInjector interface.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface FragmentMembersInjector extends AndroidInjector {}
