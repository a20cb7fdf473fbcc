package unnamed;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

/**
 * Shared stateless factory; each get still returns a new Analytics instance.
 */
public final class AnalyticsFactory implements Factory<Analytics> {
  private static final AnalyticsFactory instance = new AnalyticsFactory();

  public static Factory<Analytics> create() {
    return instance;
  }

  @Override
  public final Analytics get() {
    return (Analytics)Preconditions.checkNotNull(new Analytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
