/*
 * Builds a new EpisodeCountFormatter from the Resources provider on every get call, then runs the
 * members injector over it before returning it. Instances come only from create. The constructor's
 * null checks fire only when assertions are enabled for this class.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EpisodeCountFormatterFactory implements Factory<EpisodeCountFormatter>
{
  private static boolean assertionsEnabled;
  private final MembersInjector<EpisodeCountFormatter> membersInjector;
  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the inverse of desiredAssertionStatus, so each !assertionsEnabled test below passes
   * only when assertions are on for this class.
   */
  static
  {
    boolean enabled;
    if (!EpisodeCountFormatterFactory.class.desiredAssertionStatus()) {
		enabled = true;
	} else {
    	enabled = false;
	}
    assertionsEnabled = enabled;
  }

  private EpisodeCountFormatterFactory(MembersInjector<EpisodeCountFormatter> membersInjector, Provider<Resources> resourcesProvider)
  {
    if (!assertionsEnabled)
      if (membersInjector == null)
        throw new AssertionError();
    this.membersInjector = membersInjector;
    if (!assertionsEnabled)
      if (resourcesProvider == null)
        throw new AssertionError();
    this.resourcesProvider = resourcesProvider;
  }

  public static Factory<EpisodeCountFormatter> create(MembersInjector<EpisodeCountFormatter> membersInjector, Provider<Resources> resourcesProvider)
  {
    return new EpisodeCountFormatterFactory(membersInjector, resourcesProvider);
  }

  @Override
  public final EpisodeCountFormatter get()
  {
    // resourcesProvider.get() is called once for each formatter built, and the members injector
    // runs after construction.
    return MembersInjectors.injectMembers(this.membersInjector, new EpisodeCountFormatter(this.resourcesProvider.get()));
  }
}
