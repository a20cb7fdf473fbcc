/*
 * A Dagger factory that builds an ExplicitContentFilter from the settings provider and runs the
 * members injector on it before returning it. Each get call constructs a new filter and asks for
 * settings again.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ExplicitContentFilter_MembersInjector implements Factory<ExplicitContentFilter> {
  private final MembersInjector<ExplicitContentFilter> membersInjector;
  private final Provider<Navigator2> settingsProvider;

  private ExplicitContentFilter_MembersInjector(
      MembersInjector<ExplicitContentFilter> membersInjector,
      Provider<Navigator2> settingsProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ExplicitContentFilter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ExplicitContentFilter(settingsProvider.get()));
  }

  public static Factory<ExplicitContentFilter> create(
      MembersInjector<ExplicitContentFilter> membersInjector,
      Provider<Navigator2> settingsProvider) {
    return new ExplicitContentFilter_MembersInjector(membersInjector, settingsProvider);
  }
}
