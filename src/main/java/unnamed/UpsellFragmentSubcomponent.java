/*
 * Declares no members; everything comes from the raw AndroidInjector type it extends.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface UpsellFragmentSubcomponent extends AndroidInjector {

}
