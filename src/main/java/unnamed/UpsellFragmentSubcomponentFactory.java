/*
 * Adds nothing to the raw AndroidInjector.Builder it extends; concrete subclasses supply the
 * building.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class UpsellFragmentSubcomponentFactory extends AndroidInjector.Builder {
}
