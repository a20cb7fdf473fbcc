/*
 * Porcelain JSON screen showing recently played running content, the list counterpart of the hubs
 * fragment. Its request targets the navigator's setup URI, the page header is shown without its
 * title, and navigation links go to the navigator first so it can launch tempo links itself. Title
 * and username arrive through the arguments set by newInstance; onCreate restores the title and
 * routes an external launch once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.StickyRecyclerView;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.porcelain.PorcelainPage.PorcelainPageHeader;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class RecentlyPlayedListFragment extends PorcelainJsonPageFragment implements NavigationItem {

    EventLogger3 intentRouter;
    private String title;
    RecentlyPlayedNavigator navigator;

    public RecentlyPlayedListFragment() {
        ServiceLocator.get(ObjectMapperFactory.class);
    }

    /**
     * The parameters named port and path carry the username and the flags: port is stored under
     * the "username" key and path is attached as the fragment's flags.
     */
    public static RecentlyPlayedListFragment newInstance(
            final String port,
            final String title,
            final Flags path) {

        final Bundle args = new Bundle();
        args.putString("username", port);
        args.putString("title", title);
        final RecentlyPlayedListFragment fragment = new RecentlyPlayedListFragment();
        fragment.setArguments(args);
        FlagsHelper.attach(fragment, path);
        return fragment;
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.RUNNING;
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.RUNNING, null);
    }

    @Override
    protected PrettyHeaderView createHeaderView(
            final StickyRecyclerView context,
            final PorcelainPageHeader pageHeader) {

        final PrettyHeaderView prettyHeaderView = super.createHeaderView(context, pageHeader);

        // The superclass may return no header view, so the title is hidden only when one exists
        // and a null is passed back unchanged.
        if (prettyHeaderView != null) {
            prettyHeaderView.hideTitle();
        }
        return prettyHeaderView;
    }

    @Override
    public String getTitle(final Context context, final Flags flags) {
            if (title == null) {
                return context.getString(R.string.running_collection_recently_played);
            }
            return title;

    }

    protected void registerWith(LegacyInjector injector) {
        injector.inject(this);
    }

    @Override
    protected boolean onNavigationLinkClicked(
            final PorcelainNavigationLink porcelainNavigationLink,
            final int position,
            final int length) {

        // The navigator has the first say; the superclass handler runs only when the navigator
        // declines, and the click counts as handled if either returns true.
        if (navigator.handleTempoLink(porcelainNavigationLink.getUri()) ||
                super.onNavigationLinkClicked(porcelainNavigationLink, position, length)) {
            return true;
        }
        return false;
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUris.RUNNING;
    }

    public NavigationGroup navigationGroup() {
        return NavigationGroup.RUNNING;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_recently_played;
    }

    @Override
    protected FeatureIdentifier getPageFeatureIdentifier() {
        return FeatureIdentifiers.RUNNING;
    }

    @Override
    protected SpotifyIconV2 getIcon() {
        return SpotifyIconV2.RUNNING;
    }

    @Override
    protected Request createRequest() {
        // Built through the navigator, so the request reflects the username and the current locale
        // at the moment it is created.
        return RequestBuilder.get(navigator.buildSetupUri()).build();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        title = getArguments().getString("title");
        final Intent intent = getActivity().getIntent();
        final Bundle extras = intent.getExtras();
        Bundle createdExtras = extras;
        // Missing intent extras are replaced with an empty bundle so the source lookup below is
        // given a bundle even then.
        if (extras == null) {
            createdExtras = new Bundle();
        }
        // A saved bundle means the fragment is being restored, so the external launch is routed
        // only on first creation.
        if (bundle == null && IntentHelper2.isExternalLaunch(intent)) {
            IntentHelper2.consumeExternalLaunch(getActivity(), intent);
            intentRouter.handle(IntentAction.create(IntentHelper2.getSource(createdExtras)));
        }
    }
}
