/*
 * Fills the presenter, navigator and flags fields of an EventsHubFragment from three providers.
 * create takes the providers in presenter, navigator, flags order and the constructor stores them.
 * injectMembers then calls get once on each provider per fragment, in that same order.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EventsHubFragmentInjector implements MembersInjector<EventsHubFragment> {
  private static boolean $assertionsDisabled;
  private final Provider<Flags> flagsProvider;
  private final Provider<EventsHubNavigator> navigatorProvider;
  private final Provider<EventsHubPresenter> presenterProvider;

  static {
    boolean disabled;
    if(!EventsHubFragmentInjector.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private EventsHubFragmentInjector(Provider<EventsHubPresenter> presenterProvider, Provider<EventsHubNavigator> navigatorProvider, Provider<Flags> flagsProvider) {
    // Each provider is checked for null only when assertions are enabled for this class, as read
    // in the static block; with assertions off, the values are stored as given.
    if(!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    } else {
      this.presenterProvider = presenterProvider;
      if(!$assertionsDisabled && navigatorProvider == null) {
        throw new AssertionError();
      } else {
        this.navigatorProvider = navigatorProvider;
        if(!$assertionsDisabled && flagsProvider == null) {
          throw new AssertionError();
        } else {
          this.flagsProvider = flagsProvider;
        }
      }
    }
  }

  public static MembersInjector<EventsHubFragment> create(Provider<EventsHubPresenter> presenterProvider, Provider<EventsHubNavigator> navigatorProvider, Provider<Flags> flagsProvider) {
    return new EventsHubFragmentInjector(presenterProvider, navigatorProvider, flagsProvider);
  }

  @Override
  public final void injectMembers(EventsHubFragment fragment) {
    // A null fragment throws NullPointerException before any provider is asked for a value.
    if(fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The fields are assigned directly, so they must be visible to this package.
      fragment.presenter = this.presenterProvider.get();
      fragment.navigator = this.navigatorProvider.get();
      fragment.flags = this.flagsProvider.get();
    }
  }
}
