/*
 * Abstract Dagger Android injector builder that adds nothing to its base.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class AssistedCurationFragmentComponentBuilder extends AndroidInjector.Builder {}
