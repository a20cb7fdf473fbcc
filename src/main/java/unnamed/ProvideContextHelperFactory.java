package unnamed;

import android.content.Context;

public final class ProvideContextHelperFactory implements pqq<mb> {
    private final Provider2<Context> contextProvider;

    private ProvideContextHelperFactory(Provider2<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static pqq<mb> create(Provider2<Context> contextProvider) {
        return new ProvideContextHelperFactory(contextProvider);
    }

    @Override
    public final mb get() {
        // Whatever mb.a returns for the context is handed out, and a null result is rejected by
        // the check.
        return (mb) Preconditions3.checkNotNull(
                mb.a(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
