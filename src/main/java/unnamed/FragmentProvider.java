package unnamed;

import android.support.v4.app.Fragment;

/** Something that is, or hands out, the fragment to show. */
public interface FragmentProvider {
    Fragment getFragment();
}
