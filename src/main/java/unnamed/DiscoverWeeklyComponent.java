/*
 * Declares an AndroidInjector type that adds no members of its own.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface DiscoverWeeklyComponent extends AndroidInjector {}
