/*
 * Raw AndroidInjector builder with no type argument or members.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class NowPlayingFragmentSubcomponentBuilder extends AndroidInjector.Builder {
}
