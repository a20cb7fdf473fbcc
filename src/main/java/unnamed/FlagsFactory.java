package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the Flags of an injected page: the snapshot in the fragment's arguments or the
 * activity's intent, or the one a FlagsSource holds. The graphs pass the fragment provider or
 * the module that holds the page.
 */
public final class FlagsFactory implements Factory<Flags> {

    private final Object source;

    private FlagsFactory(Object source) {
        this.source = source;
    }

    public static Factory<Flags> create(Object source) {
        return new FlagsFactory(source);
    }

    @Override
    public Flags get() {
        Object value = source instanceof Provider ? ((Provider<?>) source).get() : source;
        if (value instanceof FlagsSource) {
            return ((FlagsSource) value).getFlags();
        }
        if (value instanceof Fragment) {
            return FlagsHelper.getFlags((Fragment) value);
        }
        if (value instanceof Activity) {
            return FlagsHelper.getFlags((Activity) value);
        }
        return Flags.EMPTY;
    }
}
