/*
 * Reads one flag's value from a Flags snapshot. FlagsService maps its flag stream through this to
 * expose a single key.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import java.io.Serializable;
import rx.functions.Func1;

final class FlagAccessor<T extends Serializable> implements Func1<Flags, T> {

    private FlagKey<T> key;

    FlagAccessor(FlagKey<T> flagKey) {
        key = flagKey;
    }

    @Override
    public final T call(Flags flags) {
        return flags.get(key);
    }
}
