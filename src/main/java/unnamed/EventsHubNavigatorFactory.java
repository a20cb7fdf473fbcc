/*
 * Creates an EventsHubNavigator on each get from a Context and an EventsHubPresenter, pulling both
 * from their providers, context first.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class EventsHubNavigatorFactory implements Factory<EventsHubNavigator> {
  private static boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final Provider<EventsHubPresenter> presenterProvider;

  static {
    boolean disabled;
    if(!EventsHubNavigatorFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private EventsHubNavigatorFactory(Provider<Context> contextProvider, Provider<EventsHubPresenter> presenterProvider) {
    // Both null checks on the providers run only when assertions are enabled for this class.
    if(!$assertionsDisabled && contextProvider == null) {
      throw new AssertionError();
    } else {
      this.contextProvider = contextProvider;
      if(!$assertionsDisabled && presenterProvider == null) {
        throw new AssertionError();
      } else {
        this.presenterProvider = presenterProvider;
      }
    }
  }

  public static Factory<EventsHubNavigator> create(Provider<Context> contextProvider, Provider<EventsHubPresenter> presenterProvider) {
    return new EventsHubNavigatorFactory(contextProvider, presenterProvider);
  }

  @Override
  public final EventsHubNavigator get() {
    // Whether the navigator shares its presenter with other users depends on what
    // presenterProvider returns on each call.
    return Preconditions.checkNotNull(new EventsHubNavigator(this.contextProvider.get(), this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
