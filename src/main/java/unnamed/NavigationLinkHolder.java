package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

final class NavigationLinkHolder {
    final PorcelainNavigationLink link;

    NavigationLinkHolder(PorcelainNavigationLink link) {
        // The link passes through ekz.a once and is never reassigned.
        this.link = (PorcelainNavigationLink) ekz.a(link);
    }
}
