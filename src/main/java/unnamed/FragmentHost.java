package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/** The fragment a page runs in, for the pieces that need its context or need to start activities. */
public final class FragmentHost {
    private final Fragment fragment;

    public FragmentHost(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment fragment() {
        return fragment;
    }

    /** The fragment's context, or null while it is not attached. */
    public Context context() {
        return fragment.getContext();
    }
}
