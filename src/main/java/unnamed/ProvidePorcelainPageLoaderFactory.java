/*
 * Factory for a PorcelainPageLoader built on each get from the fragment's context, the current
 * flags and the page config the fragment derives from both.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePorcelainPageLoaderFactory implements Factory<PorcelainPageLoader> {
    /**
     * True when assertions are off for this class; the constructor checks the module and flags
     * provider for null only when it is false.
     */
    private static boolean assertionsDisabled;
    private final FragmentModule2 fragmentModule;
    private final Provider<Flags> flagsProvider;

    static {
        boolean z;
        if (!ProvidePorcelainPageLoaderFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ProvidePorcelainPageLoaderFactory(FragmentModule2 fragmentModule, Provider<Flags> flagsProvider) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.fragmentModule = fragmentModule;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final PorcelainPageLoader get() {
        Flags flags = this.flagsProvider.get();
        Context context = this.fragmentModule.fragment.getContext();
        // The artwork module is looked up and ArtworkModule.prepare runs before the loader is
        // built.
        ServiceLocator.get(ArtworkModule.class);
        ArtworkModule.prepare();
        // BaseHubsFragment's createPageConfig returns the view URI string, so the loader is built
        // for the page's own URI unless a subclass overrides it; a null result throws with the
        // given message.
        return Preconditions.checkNotNull(new PorcelainPageLoader(
                context,
                flags,
                this.fragmentModule.fragment.createPageConfig(context, flags)
        ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PorcelainPageLoader> create(FragmentModule2 fragmentModule, Provider<Flags> flagsProvider) {
        return new ProvidePorcelainPageLoaderFactory(fragmentModule, flagsProvider);
    }
}
