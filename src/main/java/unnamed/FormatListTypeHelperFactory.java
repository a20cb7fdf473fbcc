/*
 * Maps the current fragment's format list type to a FormatListTypeHelper on every get: it reads
 * the PresenterFragment from the provider, calls getFormatListType and hands the result to
 * FormatListTypeHelper.forType. A null helper fails Dagger's null check with the message shown. A
 * null provider fails the constructor's check only when assertions are on.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormatListTypeHelperFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<PresenterFragment<?>> providerOfFragment;

    static {
        if (!FormatListTypeHelperFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private FormatListTypeHelperFactory(Provider<PresenterFragment<?>> provider) {
        if (assertionsDisabled || provider != null) {
            this.providerOfFragment = provider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<FormatListTypeHelper> create(
        Provider<? extends PresenterFragment<?>> provider) {
        // The wildcard provider is cast to the raw type so a provider of any PresenterFragment
        // subclass fits the stored field.
        return new FormatListTypeHelperFactory((Provider) provider);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(FormatListTypeHelper.forType(((PresenterFragment) this.providerOfFragment
            .get()).getFormatListType()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
