/*
 * Builder for that injector type; adds no members of its own.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class ShuffleShowFormatListSubcomponentBuilder extends AndroidInjector.Builder<ShuffleShowFormatList> {
}
