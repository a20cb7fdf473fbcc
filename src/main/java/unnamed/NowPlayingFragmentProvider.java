/*
 * Injection factory for the now-playing fragment. Each get() builds a fresh NowPlayingFragment2
 * from the current flags and returns it as a support Fragment, refusing null. The flags provider
 * is null-checked only when assertions are enabled.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NowPlayingFragmentProvider implements Factory<Fragment> {
    private static boolean assertionsDisabled = !NowPlayingFragmentProvider.class.desiredAssertionStatus();
    private final Provider<Flags> flags;

    private NowPlayingFragmentProvider(Provider<Flags> flags) {
        if (assertionsDisabled || flags != null) {
            this.flags = flags;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<Fragment> create(Provider<Flags> flags) {
        return new NowPlayingFragmentProvider(flags);
    }

    @Override
    public final Fragment get() {
        return (Fragment) Preconditions3.checkNotNull(NowPlayingFragment2.newInstance(this.flags.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
