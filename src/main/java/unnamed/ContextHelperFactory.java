package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The page hosting the injected screen: the graph's context when it is one (see ContextHelper), else null. */
public final class ContextHelperFactory implements Factory<ContextHelper> {
    private final Provider<Context> context;

    private ContextHelperFactory(Provider<Context> context) {
        this.context = context;
    }

    public static Factory<ContextHelper> create(Provider<Context> context) {
        return new ContextHelperFactory(context);
    }

    @Override
    public ContextHelper get() {
        Context value = context.get();
        return value instanceof ContextHelper ? (ContextHelper) value : null;
    }
}
