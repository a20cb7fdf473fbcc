/*
 * Fragment that shows one entity's search results as a hubs page inside the assisted-curation
 * flow. onCreate takes the URI and title from its arguments and splits the URI into a query term
 * and an entity type. onSessionState then points the presenter at a search request built from
 * these values. Each response is copied into curatedTracksById before it is rendered, and getTrack
 * and getTrackMap read that map. A back button in the toolbar header closes the page.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.TrackSource;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.Map;

import rx.internal.operators.EmptyObservableHolder;
import rx.functions.Func1;

public final class AssistedCurationFragment3 extends AssistedCurationBaseFragment {
    /**
     * Insertion-ordered, so the tracks stay in response order. It is replaced in full on every
     * response.
     */
    private final Map<String, AssistedCurationTrack> curatedTracksById = Maps.newLinkedHashMap();
    private String entityId;
    private String entityType;
    private HeaderProgressListener headerView;
    private SearchRequestFactory requestFactory;
    private SessionState sessionState;
    private String title;
    private String uri;
    private ViewUri viewUri;

    /**
     * Puts uri and title into the arguments for onCreate to read. A null flags value is rejected
     * immediately.
     */
    public static AssistedCurationFragment3 newInstance(Flags flags, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("uri", str);
        bundle.putString("title", str2);
        AssistedCurationFragment3 assistedCurationFragment3 = new AssistedCurationFragment3();
        assistedCurationFragment3.setArguments(bundle);
        FlagsHelper.setFlags(assistedCurationFragment3, Preconditions2.checkNotNull(flags));
        return assistedCurationFragment3;
    }

    /**
     * Returns null for an id that is not in the latest response.
     */
    @Override
    protected final AssistedCurationTrack getTrack(String str) {
        return this.curatedTracksById.get(str);
    }

    /**
     * Starts with an empty data source; the real source is attached later in onSessionState.
     */
    @Override
    protected final ContentPresenter<HubsImmutableViewModel> createPresenter() {
        return new ContentPresenter<>(this, EmptyObservableHolder.<HubsImmutableViewModel>instance(), ServiceLocator.get(NavigationObservableHolder.class).observable);
    }

    /**
     * Assumes the loaded Parcelable is a HubsImmutableViewModel, which is what the data source
     * mapped in onSessionState emits.
     */
    @Override
    protected final void onContentLoaded(Parcelable parcelable) {
        super.hubsContainer.presenter.render((HubsImmutableViewModel) parcelable, false);
    }

    /**
     * Runs only because onCreate calls markHeaderAdded. The header's title comes from the title
     * field set in onCreate.
     */
    @Override
    protected final void addHeader(FrameLayout frameLayout) {
        Context context = getContext();
        this.headerView = GlueViewFactories.createViewBinder(context, frameLayout);
        frameLayout.addView(this.headerView.D_());
        StatusBarMargins.applyTopMargin(this.headerView.D_(), getContext());
        this.headerView.setTitle(this.title);
        ImageButton createIconButton = IconButtonFactory.createIconButton(context);
        createIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AssistedCurationFragment3.this.getActivity().onBackPressed();
            }
        });
        this.headerView.addToolbarItem(ToolbarSide.START, createIconButton, 2131952088);
    }

    /**
     * Stores the session first, because the request below reads its online state.
     */
    @Override
    public final void onSessionState(SessionState sessionState) {
        this.sessionState = sessionState;
        super.onSessionState(sessionState);
        ContentPresenter contentPresenter = this.presenter;
        // Loads only once per presenter: if data is already present, or no presenter exists yet,
        // nothing is requested.
        if (contentPresenter != null && contentPresenter.getData() == null) {
            RxTypedResolver rxTypedResolver = new RxTypedResolver(HubsJsonViewModel.class, ServiceLocator.get(RxResolver.class));
            Preconditions2.checkNotNull(this.requestFactory);
            // The entity's results: entityId is the query, entityType the drill-down.
            SearchRequest request = new SearchRequest(this.entityId, this.entityType, 40, !this.sessionState.isOnline());
            // The session must be ready before any request is built; otherwise this throws
            // IllegalArgumentException.
            Preconditions2.checkArgument(SessionValidator.isSessionReady(this.sessionState));
            // The mapping step clears the map and then refills it before the view model is frozen.
            // This keeps getTrack consistent with whatever is being rendered.
            contentPresenter.setDataSource(rxTypedResolver.resolve(request.toRequest()).map(new Func1() {
                @Override
                public final Object call(Object obj) {
                    HubsViewModel hubsViewModel = (HubsViewModel) obj;
                    AssistedCurationFragment3.this.curatedTracksById.clear();
                    AssistedCurationFragment3.collectTracks(hubsViewModel, AssistedCurationFragment3.this.curatedTracksById);
                    return HubsImmutableViewModel.immutable(hubsViewModel);
                }
            }));
        }
    }

    /**
     * Reads viewUri, which onCreate assigns before it calls super.onCreate.
     */
    @Override
    protected final void injectFromComponent(AssistedCurationComponent2 assistedCurationComponent2, FragmentModule fragmentModule) {
        assistedCurationComponent2.createCurationTracks(fragmentModule, new ViewUriHolder(this.viewUri)).inject(this);
    }

    @Override
    protected final InteractionLogger2 getPageIdentifier() {
        return PageIdentifiers.aU;
    }

    @Override
    protected final Map<String, AssistedCurationTrack> getTrackMap() {
        return this.curatedTracksById;
    }

    @Override
    public final ViewUri getViewUri() {
        return this.viewUri;
    }

    /**
     * Marks tracks picked here as coming from search, with no further source id.
     */
    @Override
    protected final TrackSource getTrackSource() {
        return new TrackSource(TrackSource.Type.SEARCH, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Throws a NullPointerException if the fragment was not created through newInstance,
        // because there are no arguments to read.
        this.uri = getArguments().getString("uri");
        this.viewUri = ViewUri.create(this.uri);
        this.requestFactory = new SearchRequestFactory(getResources(), SearchRequestFactory.SearchRequestType.DEFAULT);
        // The last URI segment holds the search term, the one before it the entity type.
        String[] split = this.uri.split(":");
        // Example: "x:artist:foo%20bar" gives entityId "foo bar" and entityType "artist". A URI
        // with fewer than two segments throws ArrayIndexOutOfBoundsException.
        this.entityId = Uri.decode(split[split.length - 1]);
        this.entityType = split[split.length - 2];
        // When no title argument is given, formats a string resource with entityId.
        this.title = getArguments().getString("title", getString(2131363508, new Object[]{this.entityId}));
        super.onCreate(bundle);
        // Must happen before onCreateView so that ContentFragment builds the header frame.
        markHeaderAdded();
    }
}
