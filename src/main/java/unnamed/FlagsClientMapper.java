package unnamed;

import com.spotify.android.flags.Flags;

final class FlagsClientMapper implements rmp<FlagsClient, rlh<Flags>> {
    @Override
    public final rlh<Flags> call(FlagsClient client) {
        // Wraps the client so that each subscriber registers its own listener.
        return rlh.a(new FlagsOnSubscribe(client));
    }
}
