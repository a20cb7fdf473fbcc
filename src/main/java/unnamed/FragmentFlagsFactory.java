package unnamed;

import com.spotify.android.flags.Flags;

import dagger.internal.Factory;

/** The flags of a fragment's page, from what the graph passes (see FlagsFactory). */
public final class FragmentFlagsFactory {
    private FragmentFlagsFactory() {
    }

    public static Factory<Flags> create(Object fragmentOrProvider) {
        return FlagsFactory.create(fragmentOrProvider);
    }
}
