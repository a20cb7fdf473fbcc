/*
 * Gives menu builders a link's target title, with null replaced by an empty string.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

final class NavigationLinkTitles
{
	static String targetTitleOf(PorcelainNavigationLink paramPorcelainNavigationLink)
	{
		String str = paramPorcelainNavigationLink.getTargetTitle();
		if (str == null) {
			str = "";
		}
		return str;
	}
}
