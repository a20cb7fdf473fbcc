/*
 * Injector for ShuffleShowFormatList; declares no members of its own.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface ShuffleShowFormatListSubcomponent extends AndroidInjector<ShuffleShowFormatList> {
}
