package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the flags of the graph's fragment (see FragmentFlagsFactory). */
public final class FragmentFlags_Factory {
    private FragmentFlags_Factory() {
    }

    public static Factory<Flags> create(Provider<Fragment> fragmentProvider) {
        return FragmentFlagsFactory.create(fragmentProvider);
    }
}
