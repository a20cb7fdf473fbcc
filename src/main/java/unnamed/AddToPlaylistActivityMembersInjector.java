/*
 * Fills the dependency fields of an add-to-playlist activity after the activity already exists, as
 * a Dagger members injector. The four providers are captured once through create and kept for the
 * injector's lifetime. Each injectMembers call passes three of them to static ActivityInjector
 * helpers and resolves the fragment injector from the fourth. The activity's fields are only set
 * when injectMembers runs, so it has to be called before they are read.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddToPlaylistActivityMembersInjector
  implements MembersInjector<AddToPlaylistActivity>
{
  private final Provider<CurationNavigator> curationNavigatorProvider;
  private final Provider<UserContext> userContextProvider;
  private final Provider<PageViewLogger> pageViewLoggerProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  
  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider is stored as is.
   */
  private AddToPlaylistActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider)
  {
    assert curationNavigatorProvider != null;
    this.curationNavigatorProvider = curationNavigatorProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
    assert pageViewLoggerProvider != null;
    this.pageViewLoggerProvider = pageViewLoggerProvider;
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }
  
  public static MembersInjector<AddToPlaylistActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider)
  {
    return new AddToPlaylistActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, fragmentInjectorProvider);
  }
  
  @Override
  public final void injectMembers(AddToPlaylistActivity activity)
  {
    // A null activity fails fast with a NullPointerException before any provider is touched.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These three helpers receive the provider itself rather than an obtained value.
    ActivityInjector.injectCurationNavigator(activity, this.curationNavigatorProvider);
    ActivityInjector.injectUserContext(activity, this.userContextProvider);
    ActivityInjector.injectPageViewLogger(activity, this.pageViewLoggerProvider);
    // Only the fragment injector is resolved here, with one get per injection call.
    activity.fragmentInjector = this.fragmentInjectorProvider.get();
  }
}
