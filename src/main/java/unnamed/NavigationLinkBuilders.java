package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Maps each navigation link type to the builder of its context menu. Only the six types put here
 * have a builder.
 */
public final class NavigationLinkBuilders
{
	/**
	 * Guava's ImmutableMap builder throws on a duplicate key at build(), so each LinkType may be
	 * put only once or class initialization fails.
	 */
	public static final ImmutableMap<LinkType, LinkMenuBuilder> linkBuilders = ImmutableMap.<LinkType, LinkMenuBuilder>builder().put(LinkType.n, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			// Every builder passes the link's URI, a title that is never null, and the view URI
			// the menu is opened from.
			return paramContextMenuBuilder2.c(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).a(paramViewUri).a(false).a();
		}
	}).put(LinkType.g, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			return paramContextMenuBuilder2.b(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).a(paramViewUri).a(true).b(false).c(false).a();
		}
	}).put(LinkType.ck, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			return paramContextMenuBuilder2.withPlaylist(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).withViewUri(paramViewUri).setOptionOne(false).setOptionTwo(false).build();
		}
	}).put(LinkType.dm, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			return paramContextMenuBuilder2.a(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).a(paramViewUri).a(true).b(true).c(false).d(false).b();
		}
	}).put(LinkType.cS, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			return paramContextMenuBuilder2.e(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).a(true).a(paramViewUri).b(false).d(true).h(false).i(false).a();
		}
	}).put(LinkType.cU, new LinkMenuBuilder()
	{
		@Override
		public final ContextMenu build(ContextMenuBuilder2 paramContextMenuBuilder2, PorcelainNavigationLink paramPorcelainNavigationLink, ViewUri paramViewUri)
		{
			return paramContextMenuBuilder2.withShow(paramPorcelainNavigationLink.getUri(), NavigationLinkTitles.targetTitleOf(paramPorcelainNavigationLink)).setViewUri(paramViewUri).proceed().build();
		}
	}).build();
}
