/*
 * Raw AndroidInjector subtype with no type argument and no members.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface NowPlayingFragmentSubcomponent extends AndroidInjector {
}
