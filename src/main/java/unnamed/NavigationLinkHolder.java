package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

final class NavigationLinkHolder {
    final PorcelainNavigationLink link;

    NavigationLinkHolder(PorcelainNavigationLink link) {
        // The link passes through Preconditions.checkNotNull once and is never reassigned.
        this.link = Preconditions.checkNotNull(link);
    }
}
