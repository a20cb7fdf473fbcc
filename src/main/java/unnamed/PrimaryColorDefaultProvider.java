package unnamed;

/**
 * Stateless singleton. Every get() returns the same constant color string.
 */
public final class PrimaryColorDefaultProvider
  implements pqq<String>
{
  private static final PrimaryColorDefaultProvider INSTANCE = new PrimaryColorDefaultProvider();

  public static pqq<String> create()
  {
    return INSTANCE;
  }

  @Override
  public final String get()
  {
    return (String)pqu.a("#0000ff", "Cannot return null from a non-@Nullable @Provides method");
  }
}
