/*
 * Dagger factory that creates a CountBroadcaster on each get(), subscribed to the integer state
 * holder from its provider.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CountBroadcasterFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<CountDelegateHolder> delegateProvider;
  private final Provider<StateHolder<Integer>> countHolderProvider;

  static {
    boolean z;
    // assertionsDisabled is true exactly when assertions are not enabled for this class, which
    // makes the constructor's null-provider checks no-ops.
    if (!CountBroadcasterFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CountBroadcasterFactory(Provider<CountDelegateHolder> delegateProviderr, Provider<StateHolder<Integer>> countHolderProviderr) {
    if (!assertionsDisabled && delegateProviderr == null) {
      throw new AssertionError();
    }
    this.delegateProvider = delegateProviderr;
    if (!assertionsDisabled && countHolderProviderr == null) {
      throw new AssertionError();
    }
    this.countHolderProvider = countHolderProviderr;
  }

  public static Factory<CountBroadcaster> create(Provider<CountDelegateHolder> delegate, Provider<StateHolder<Integer>> countHolder) {
    return new CountBroadcasterFactory(delegate, countHolder);
  }

  @Override
  public final java.lang.Object get() {
    this.delegateProvider.get();
    // Each new broadcaster subscribes to the holder in its constructor, so every get() adds
    // another subscription.
    return new CountBroadcaster(this.countHolderProvider.get());
  }
}
