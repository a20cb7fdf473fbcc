/*
 * Presents the gravity home page as a JSON page: create builds the view URI from the link and
 * initialises the presenter, and loadPage rewrites the page before handing it to the base class.
 * When the page has a header, its spaces are mapped to tabs through JsonTabMapper and the header
 * is rebuilt with plain-string title and subtitle. Without a header the page is passed on
 * unchanged. Context menus for links come from NavigationLinkBuilders.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.List;
import java.util.Map;

public final class GravityHomePresenter
	extends JsonPagePresenter
{
	public static GravityHomePresenter create(Flags paramFlags, LinkUri paramLinkUri, String paramString)
	{
		ViewUri localViewUri = ViewUris.GRAVITY_HOME.forUri(paramLinkUri.uriString());
		GravityHomePresenter localGravityHomePresenter = new GravityHomePresenter();
		localGravityHomePresenter.initialize(paramFlags, localViewUri, paramString);
		return localGravityHomePresenter;
	}
	
	@Override
	protected final Map<LinkType, LinkMenuBuilder> getLinkBuilders()
	{
		return NavigationLinkBuilders.linkBuilders;
	}
	
	@Override
	protected final void loadPage(PorcelainJsonPage paramPorcelainJsonPage, LoadCallback<PorcelainJsonPage> paramLoadCallback)
	{
		// Lists.transform returns a lazy view, so JsonTabMapper runs on each element when it is
		// read, not here.
		List localList = Lists.transform(paramPorcelainJsonPage.getSpaces(), new JsonTabMapper());
		PorcelainJsonPage.PorcelainJsonPageHeader localPorcelainJsonPageHeader1 = paramPorcelainJsonPage.getHeader();
		if (localPorcelainJsonPageHeader1 != null)
		{
			CharSequence localCharSequence1 = localPorcelainJsonPageHeader1.getTitle();
			CharSequence localCharSequence2 = localPorcelainJsonPageHeader1.getSubtitle();
			String str = localPorcelainJsonPageHeader1.getBackground();
			String localString3 = null;
			if (localCharSequence1 != null) {
				localString3 = localCharSequence1.toString();
			}
			String localString4 = null;
			if (localCharSequence2 != null) {
				localString4 = localCharSequence2.toString();
			}
			// Title and subtitle become Strings or stay null, the fifth argument is null, and the
			// style is passed in its string form.
			PorcelainJsonPage.PorcelainJsonPageHeader localPorcelainJsonPageHeader2 = new PorcelainJsonPage.PorcelainJsonPageHeader(str, localString3, localString4, localPorcelainJsonPageHeader1.getImage(), null, localPorcelainJsonPageHeader1.getStyle().toString());
			super.loadPage(new PorcelainJsonPage(localList, null, localPorcelainJsonPageHeader2, paramPorcelainJsonPage.getTitle(), paramPorcelainJsonPage.getPageIdentifier()), paramLoadCallback);
			return;
		}
		super.loadPage(paramPorcelainJsonPage, paramLoadCallback);
	}
}
