/*
 * Maps six link types to context menu builders. Each builder starts from the link URI and its
 * target title, sets the view URI, and turns menu options on or off for that type. A link type
 * with no entry gets null from get on this map, so there is no builder for it here.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;

public final class NavigationLinkBuilders
{
	public static final ImmutableMap<LinkType, LinkMenuBuilder> linkBuilders = ImmutableMap.<LinkType, LinkMenuBuilder>builder().put(LinkType.ARTIST, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			return paramContextMenuBuilder2.artist(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).viewUri(paramViewUri).showSave(false).build();
		}
	}).put(LinkType.ALBUM, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			// Album menus allow saving but hide radio and share.
			return paramContextMenuBuilder2.album(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).viewUri(paramViewUri).showSave(true).showRadio(false).showShare(false).build();
		}
	}).put(LinkType.PLAYLIST, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			// Playlists use their own builder methods and turn both numbered options off.
			return paramContextMenuBuilder2.withPlaylist(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).withViewUri(paramViewUri).setOptionOne(false).setOptionTwo(false).build();
		}
	}).put(LinkType.TRACK, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			// Track menus allow save and radio but hide share and queue.
			return paramContextMenuBuilder2.track(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).viewUri(paramViewUri).showSave(true).showRadio(true).showShare(false).showQueue(false).build();
		}
	}).put(LinkType.EPISODE, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			// Episodes keep save and queue but turn off radio, download and adding to the
			// collection.
			return paramContextMenuBuilder2.withUriAndTitle(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).showSave(true).viewUri(paramViewUri).showRadio(false).showQueue(true).canDownload(false).canAddToCollection(false).build();
		}
	}).put(LinkType.SHOW, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			// Shows only set the view URI before proceed() and build().
			return paramContextMenuBuilder2.withShow(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).setViewUri(paramViewUri).proceed().build();
		}
	}).build();
}
