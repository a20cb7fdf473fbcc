/*
 * Adapts one Flags instance to FlagsSource and returns that same object on every call.
 */
package unnamed;

import com.spotify.android.flags.Flags;

final class FlagsProvider implements FlagsSource {
    private final Flags flags;

    public FlagsProvider(Flags flags2) {
        this.flags = flags2;
    }

    @Override
    public final Flags getFlags() {
        return this.flags;
    }
}
