/*
 * Supplies an ErrorMessageConfig built from the current Flags and a string that the Context
 * resolves by resource id. create() captures both providers, and each get() builds a new config.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorMessageProvider implements Factory<ErrorMessageConfig> {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;

    static {
        boolean disabled = !ErrorMessageProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Null checks run only when assertions are enabled for this class; otherwise a null provider
     * fails at get().
     */
    private ErrorMessageProvider(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
    }

    public static Factory<ErrorMessageConfig> create(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        return new ErrorMessageProvider(contextProvider, flagsProvider);
    }

    @Override
    public final ErrorMessageConfig get() {
        // The Context is fetched before the Flags, so its provider runs first. getString resolves
        // the id against the Context's current resources, so the text follows that Context's
        // configuration.
        Context context = this.contextProvider.get();
        return Preconditions.checkNotNull(new ErrorMessageConfig(this.flagsProvider.get(), context.getString(2131363438)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
