package unnamed;

import android.support.v4.app.Fragment;

/** The base of the app's fragments. */
public abstract class BaseFragment extends Fragment {
    /** The user's context of the host activity (see UserContext). */
    protected final UserContext getUserContext() {
        return UserContext.from(getActivity());
    }

    /** What the fragment's page views are logged as coming from: the fragment itself. */
    protected Object getLoggingSource() {
        return this;
    }
}
