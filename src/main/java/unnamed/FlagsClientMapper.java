package unnamed;

import com.spotify.android.flags.Flags;
import rx.Observable;

final class FlagsClientMapper implements rmp<FlagsClient, Observable<Flags>> {
    @Override
    public final Observable<Flags> call(FlagsClient client) {
        // Wraps the client so that each subscriber registers its own listener.
        return Observable.create(new FlagsOnSubscribe(client));
    }
}
