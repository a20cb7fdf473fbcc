package unnamed;

import android.support.v4.app.Fragment;

/** Base of the app's plain (non-hub) fragments. */
public abstract class BaseAppFragment extends Fragment {
}
