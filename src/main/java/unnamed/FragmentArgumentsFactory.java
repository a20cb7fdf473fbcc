package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The arguments of a fragment's page: the graphs pass the fragment, a provider of it, or a
 * provider of the arguments themselves. A fragment without arguments gives an empty bundle.
 */
public final class FragmentArgumentsFactory implements Factory<Bundle> {
    private final Object source;

    private FragmentArgumentsFactory(Object source) {
        this.source = source;
    }

    public static Factory<Bundle> create(Object fragmentOrProvider) {
        return new FragmentArgumentsFactory(fragmentOrProvider);
    }

    @Override
    public Bundle get() {
        Object value = source instanceof Provider ? ((Provider<?>) source).get() : source;
        if (value instanceof Bundle) {
            return (Bundle) value;
        }
        if (value instanceof FragmentCallbacks) {
            value = ((FragmentCallbacks) value).getFragment();
        }
        Bundle arguments = value instanceof Fragment ? ((Fragment) value).getArguments() : null;
        return arguments == null ? new Bundle() : arguments;
    }
}
