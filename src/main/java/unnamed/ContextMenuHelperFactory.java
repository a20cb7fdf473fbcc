/*
 * Dagger factory that builds a new ContextMenuHelper2 on every get() from four providers: a
 * Context, a ViewUri, an EnabledCheck and Flags. A constructor cannot return null, so the result
 * is returned without a null check. The constructor checks each provider for null only when
 * assertions are enabled for this class.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextMenuHelperFactory implements Factory<ContextMenuHelper2> {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<EnabledCheck> enabledCheckProvider;
    private final Provider<Flags> flagsProvider;

    static {
        assertionsDisabled = !ContextMenuHelperFactory.class.desiredAssertionStatus();
    }

    private ContextMenuHelperFactory(Provider<Context> contextProvider, Provider<ViewUri> viewUriProvider, Provider<EnabledCheck> enabledCheckProvider, Provider<Flags> flagsProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && viewUriProvider == null) {
            throw new AssertionError();
        }
        this.viewUriProvider = viewUriProvider;
        if (!assertionsDisabled && enabledCheckProvider == null) {
            throw new AssertionError();
        }
        this.enabledCheckProvider = enabledCheckProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
    }

    public static Factory<ContextMenuHelper2> create(Provider<Context> contextProvider, Provider<ViewUri> viewUriProvider, Provider<EnabledCheck> enabledCheckProvider, Provider<Flags> flagsProvider) {
        return new ContextMenuHelperFactory(contextProvider, viewUriProvider, enabledCheckProvider, flagsProvider);
    }

    @Override
    public final ContextMenuHelper2 get() {
        // All four providers are read on each call. The helper evaluates the EnabledCheck and
        // Flags at once in its constructor, so their values at this moment are the ones the menu
        // uses later.
        return new ContextMenuHelper2(this.contextProvider.get(), this.viewUriProvider.get(), this.enabledCheckProvider.get(), this.flagsProvider.get());
    }
}
