package unnamed;

import android.support.v4.app.Fragment;

/**
 * Finds what a screen reports to: the nearest parent fragment, else the activity, that implements
 * the asked-for interface.
 */
public final class PresenterResolver {

    public static final PresenterResolver INSTANCE = new PresenterResolver();

    public <T> T resolve(Fragment fragment, Class<T> type) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        if (type.isInstance(fragment.getActivity())) {
            return type.cast(fragment.getActivity());
        }
        throw new IllegalStateException(fragment.getClass().getSimpleName() + " needs a host implementing " + type.getSimpleName());
    }
}
