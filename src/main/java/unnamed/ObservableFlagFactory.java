package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

/**
 * Supplies the discovery feature flag as an Observable<Boolean>, read from the FeatureFlags
 * instance its provider returns.
 */
public final class ObservableFlagFactory implements Factory<Observable<Boolean>> {
  private static boolean $assertionsDisabled;
  private final Provider<FeatureFlags> clientProvider;

  static {
    boolean disabled;
    if(!ObservableFlagFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private ObservableFlagFactory(Provider<FeatureFlags> clientProvider) {
    // The null check on the provider runs only when assertions are enabled for this class.
    if(!$assertionsDisabled && clientProvider == null) {
      throw new AssertionError();
    } else {
      this.clientProvider = clientProvider;
    }
  }

  public static Factory<Observable<Boolean>> create(Provider<FeatureFlags> clientProvider) {
    return new ObservableFlagFactory(clientProvider);
  }

  @Override
  public final Observable<Boolean> get() {
    // take(1) lets the stream emit at most its first value and then complete, so subscribers never
    // see later changes of the flag.
    return (Observable)Preconditions.checkNotNull(this.clientProvider.get().getFlag(FeatureFlagKeys.DISCOVERY).take(1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
