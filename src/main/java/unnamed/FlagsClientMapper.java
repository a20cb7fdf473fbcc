/*
 * Used with flatMap to turn each bound FlagsClient into a stream of its flag updates, with one
 * FlagsOnSubscribe per client.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import rx.Observable;
import rx.functions.Func1;

final class FlagsClientMapper implements Func1<FlagsClient, Observable<Flags>> {
    @Override
    public final Observable<Flags> call(FlagsClient client) {
        return Observable.create(new FlagsOnSubscribe(client));
    }
}
