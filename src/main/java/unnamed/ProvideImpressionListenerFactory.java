package unnamed;

import android.content.Context;

public final class ProvideImpressionListenerFactory implements pqq<ImpressionListener> {
    private final Provider2<Context> contextProvider;

    private ProvideImpressionListenerFactory(Provider2<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static pqq<ImpressionListener> create(Provider2<Context> contextProvider) {
        return new ProvideImpressionListenerFactory(contextProvider);
    }

    @Override
    public final ImpressionListener get() {
        // Builds a new ImpressionLogger2 on every get(). The null check cannot fail for a freshly
        // built object.
        return (ImpressionListener) Preconditions3.checkNotNull(
                new ImpressionLogger2(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
