/*
 * Holds the BaseHubsFragment that the playlist page factories read from, and rejects null when
 * built.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class FragmentModule2 {
    final BaseHubsFragment fragment;

    FragmentModule2(BaseHubsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }
}
