package unnamed;

/**
 * Stateless singleton. Every get() returns the same constant string.
 */
public final class ShowsFormatFlagProvider
  implements pqq<String>
{
  private static final ShowsFormatFlagProvider INSTANCE = new ShowsFormatFlagProvider();

  public static pqq<String> create()
  {
    return INSTANCE;
  }

  @Override
  public final String get()
  {
    return (String)pqu.a("com.spotify.feature.showsformat", "Cannot return null from a non-@Nullable @Provides method");
  }
}
