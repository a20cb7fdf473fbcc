/*
 * Adds nothing to Dagger's AndroidInjector.Builder.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class FragmentMembersInjectorBase extends AndroidInjector.Builder {}
