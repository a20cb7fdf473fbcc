package unnamed;

/**
 * Shared stateless instance. Every get() returns a new SampleTrackFilter.
 */
public final class SampleTrackFilterFactory implements pqq<SampleTrackFilter> {
  private static final SampleTrackFilterFactory instance = new SampleTrackFilterFactory();

  public static pqq<SampleTrackFilter> getInstance() {
    return instance;
  }

  @Override
  public final SampleTrackFilter get() {
    return new SampleTrackFilter();
  }
}
