package unnamed;

import com.spotify.cosmos.android.RxResolver;

/**
 * Provides a stream that posts a request built from the injected string and emits the resolved
 * string.
 */
public final class ResolverRequestObservableFactory implements Factory<Observable2<String>> {
    private static boolean assertionsDisabled = !ResolverRequestObservableFactory.class.desiredAssertionStatus();
    private final Provider2<RxResolver> resolverProvider;
    private final Provider2<String> stringProvider;

    private ResolverRequestObservableFactory(Provider2<RxResolver> resolverProvider, Provider2<String> stringProvider) {
        if (assertionsDisabled || resolverProvider != null) {
            this.resolverProvider = resolverProvider;
            if (assertionsDisabled || stringProvider != null) {
                this.stringProvider = stringProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable2<String>> create(Provider2<RxResolver> resolverProvider, Provider2<String> stringProvider) {
        return new ResolverRequestObservableFactory(resolverProvider, stringProvider);
    }

    @Override
    public final Observable2<String> get() {
        RxResolver resolver = this.resolverProvider.get();
        // The string is read at get() time. The request is built and resolved only on
        // subscription, and again on every subscription.
        return (Observable2) Preconditions3.checkNotNull(Observable2.fromCallable(new CreatePlaylistCallable(this.stringProvider.get())).flatMap(new RequestResolveFunc(resolver)),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
