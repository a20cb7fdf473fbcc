/*
 * Picks a single String from two injected sources, preferring the second provider's Observable and
 * falling back to the first. Each get builds a fresh chain from whatever the providers return at
 * that moment.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class ConcatStringObservableFactory implements Factory<Observable<String>> {
    /**
     * With assertions disabled this is true, and the constructor's null checks are skipped.
     */
    private static boolean assertionsDisabled = !ConcatStringObservableFactory.class.desiredAssertionStatus();
    private final Provider<Observable<String>> firstProvider;
    private final Provider<Observable<String>> secondProvider;

    private ConcatStringObservableFactory(Provider<Observable<String>> firstProvider, Provider<Observable<String>> secondProvider) {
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

    public static Factory<Observable<String>> create(Provider<Observable<String>> firstProvider, Provider<Observable<String>> secondProvider) {
        return new ConcatStringObservableFactory(firstProvider, secondProvider);
    }

    @Override
    public final Observable<String> get() {
        // concat subscribes to token only after the second source completes without emitting. If
        // the second source emits, take(1) unsubscribes and token is never subscribed. If both
        // sources are empty, the result completes empty.
        Observable token = this.firstProvider.get();
        // The second source goes first; only one value is passed on.
        return Preconditions3.checkNotNull(Observable.concat(this.secondProvider.get(), token).take(1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
