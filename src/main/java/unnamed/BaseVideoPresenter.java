/*
 * Abstract Dagger injector builder whose injection target is VideoPresenter2; adds no members.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class BaseVideoPresenter extends AndroidInjector.Builder<VideoPresenter2> {

}
