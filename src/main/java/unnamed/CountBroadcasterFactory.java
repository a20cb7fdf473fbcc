package unnamed;

public final class CountBroadcasterFactory implements Factory<CountBroadcaster> {
  /**
   * Set from desiredAssertionStatus; the null checks only run with assertions on.
   */
  private static boolean assertionsDisabled;
  private final Provider2<CountDelegateHolder> delegateProvider;
  private final Provider2<StateHolder<Integer>> countHolderProvider;

  static {
    boolean z;
    if (!CountBroadcasterFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CountBroadcasterFactory(Provider2<CountDelegateHolder> delegateProviderr, Provider2<StateHolder<Integer>> countHolderProviderr) {
    if (!assertionsDisabled && delegateProviderr == null) {
      throw new AssertionError();
    }
    this.delegateProvider = delegateProviderr;
    if (!assertionsDisabled && countHolderProviderr == null) {
      throw new AssertionError();
    }
    this.countHolderProvider = countHolderProviderr;
  }

  public static Factory<CountBroadcaster> create(Provider2<CountDelegateHolder> delegate, Provider2<StateHolder<Integer>> countHolder) {
    return new CountBroadcasterFactory(delegate, countHolder);
  }

  @Override
  public final java.lang.Object get() {
    this.delegateProvider.get();
    // Each call returns a new broadcaster subscribed to the resolved count holder.
    return new CountBroadcaster(this.countHolderProvider.get());
  }
}
