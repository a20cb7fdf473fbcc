/*
 * Stateless Dagger factory kept as one shared instance; each get call returns a new
 * SampleTrackFilter.
 */
package unnamed;

import dagger.internal.Factory;

public final class SampleTrackFilterFactory implements Factory<SampleTrackFilter> {
  private static final SampleTrackFilterFactory instance = new SampleTrackFilterFactory();

  public static Factory<SampleTrackFilter> getInstance() {
    return instance;
  }

  @Override
  public final SampleTrackFilter get() {
    return new SampleTrackFilter();
  }
}
