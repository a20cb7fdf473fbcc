/*
 * Creates a bare TitleHeader for the injected context, with no layout params or listener;
 * HeaderViewProvider, which takes a TitleHeader provider, sets both.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleHeaderProvider implements Factory<TitleHeader> {
    /**
     * When assertions are disabled this is true and the null check is skipped.
     */
    private static final boolean assertionsDisabled = (!TitleHeaderProvider.class.desiredAssertionStatus());
    private final Provider<Context> contextProvider;

    private TitleHeaderProvider(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<TitleHeader> create(Provider<Context> contextProvider) {
        return new TitleHeaderProvider(contextProvider);
    }

    @Override // javax.inject.Provider
    public final TitleHeader get() {
        return Preconditions.checkNotNull(new TitleHeader(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
