package unnamed;

/**
 * Provides a string stream that prefers the second provider's source and falls back to the first.
 */
public final class ConcatStringObservableFactory implements Factory<Observable2<String>> {
    private static boolean assertionsDisabled = !ConcatStringObservableFactory.class.desiredAssertionStatus();
    private final Provider2<Observable2<String>> firstProvider;
    private final Provider2<Observable2<String>> secondProvider;

    private ConcatStringObservableFactory(Provider2<Observable2<String>> firstProvider, Provider2<Observable2<String>> secondProvider) {
        if (assertionsDisabled || firstProvider != null) {
            this.firstProvider = firstProvider;
            if (assertionsDisabled || secondProvider != null) {
                this.secondProvider = secondProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable2<String>> create(Provider2<Observable2<String>> firstProvider, Provider2<Observable2<String>> secondProvider) {
        return new ConcatStringObservableFactory(firstProvider, secondProvider);
    }

    @Override
    public final Observable2<String> get() {
        // If the second source completes with no value, concat moves on to token. Once take(1) has
        // a value from the second source, token is never subscribed.
        Observable2 token = this.firstProvider.get();
        // The second source goes first; only one value is passed on.
        return (Observable2) Preconditions3.checkNotNull(Observable2.concat(this.secondProvider.get(), (Observable2) token).take(1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
