package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.TrackSource;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.Map;

/**
 * A page of the mix builder that lists tracks of one entity (an album, a search result): its
 * rows are shown by a hubs view, and tapping a row ("addTrackToMix" with the track's uri) adds
 * that track to the mix being built, recorded as coming from the page's track source.
 * Subclasses load the page (createPageLoader or createPresenter), render it into hubsContainer
 * and say how a row's uri maps to a track.
 */
public abstract class AssistedCurationBaseFragment<T extends Parcelable> extends ContentFragment<T> implements FeatureContext {
    /** The command a track row sends when tapped. */
    public static final String COMMAND_ADD_TRACK = "addTrackToMix";

    /** The mix being built (set by the graph's members injectors, under the names they use). */
    AssistedCurationInteractor interactor;
    /** Where the page's curation events go. */
    EventLogger3 eventLogger;
    /** Plays the previews of the page's tracks. */
    PreviewPresenter previewPresenter;
    /** The flags of the curation screen. */
    CurationFlags curationFlags;
    /** The activity the page opens screens and menus from. */
    CurationPageSource pageSource;

    /** The hubs view of the page's rows: render the loaded page through its presenter. */
    public static final class HubsContainer {
        public final HubsPresenter presenter;
        public final View view;

        HubsContainer(HubsPresenter presenter, View view) {
            this.presenter = presenter;
            this.view = view;
        }
    }

    HubsContainer hubsContainer;

    /** The page's graph takes its view uri, which onCreate reads from the arguments first. */
    @Override
    protected boolean injectsOnCreate() {
        return true;
    }

    /** The track a row's uri stands for, or null when the page has none under it. */
    protected abstract AssistedCurationTrack getTrack(String trackUri);

    /** All tracks of the loaded page by uri, in page order. */
    protected abstract Map<String, AssistedCurationTrack> getTrackMap();

    protected abstract InteractionLogger2 getPageIdentifier();

    /** What the tracks added from this page are recorded as coming from. */
    protected abstract TrackSource getTrackSource();

    @Override
    public abstract ViewUri getViewUri();

    /** The loader of the page's content; pages that build their presenter themselves skip it. */
    protected ContentPresenter<T> createPageLoader() {
        throw new UnsupportedOperationException(getClass().getName() + " has no page loader");
    }

    @Override
    protected ContentPresenter<T> createPresenter() {
        return createPageLoader();
    }

    /** The page's content has loaded. */
    protected void onPageLoaded(Parcelable page) {
    }

    @Override
    protected void onContentLoaded(T page) {
        onPageLoaded(page);
    }

    /** Builds the page's toolbar in the header frame (shown once startLoading was called). */
    protected void setupToolbar(FrameLayout frameLayout) {
    }

    @Override
    protected void addHeader(FrameLayout frameLayout) {
        setupToolbar(frameLayout);
    }

    /** Gives the page its header; call from onCreate, before the view is made. */
    protected final void startLoading() {
        markHeaderAdded();
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater) {
        Map<String, CommandHandler> actions = ContextMenuActions.createActions(getContext(), this.pageSource, this, InteractionLogger.NONE);
        actions.put(COMMAND_ADD_TRACK, new CommandHandler() {
            @Override
            public void onEvent(HubsEvent event, CommandCallback callback) {
                onTrackClicked(event.data().string("uri"));
            }
        });
        HubsBinding binding = GlueHubsFactory.create(getContext(), this).withDefaultImages().build().registerActions(actions);
        // An album the page lists (a search's album row) opens that album's curation page over it.
        binding.hubs.setModelFactory(new HubsActionListener() {
            @Override
            public void onAction(HubsTarget target, int position, HubsItemEvent event) {
                if (target != null && target.uri() != null && LinkUri.parse(target.uri()).type == com.spotify.mobile.android.util.LinkType.ALBUM) {
                    ((com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity) getActivity()).startSection(
                            AlbumCurationFragment.newInstance(FlagsHelper.getFlags(AssistedCurationBaseFragment.this), target.uri(), null));
                }
            }
        });
        BinderConfig config = binding.hubs.build();
        SimpleHubsViewBinder binder = new SimpleHubsViewBinder(getContext(), config);
        this.hubsContainer = new HubsContainer(new HubsPresenter(config, binder), binder.getView());
        return binder.getView();
    }

    /**
     * Puts the tracks of a loaded hubs page (its rows, and their children, whose uri names a
     * track) into the map by uri, in page order; the row's title is the track's name and its
     * subtitle the artist.
     */
    static void collectTracks(HubsViewModel page, Map<String, AssistedCurationTrack> tracks) {
        collectTracks(page.body(), tracks);
    }

    private static void collectTracks(java.util.List<? extends HubsComponentModel> components, Map<String, AssistedCurationTrack> tracks) {
        for (HubsComponentModel component : components) {
            String uri = component.metadata() == null ? null : component.metadata().string("uri");
            if (uri == null && component.target() != null) {
                uri = component.target().uri();
            }
            if (uri != null && LinkUri.parse(uri).type == com.spotify.mobile.android.util.LinkType.TRACK && !tracks.containsKey(uri)) {
                String title = component.text() == null ? "" : component.text().title();
                String subtitle = component.text() == null ? "" : component.text().subtitle();
                tracks.put(uri, AssistedCurationTrack.create(uri, "search", title, subtitle, null));
            }
            collectTracks(component.children(), tracks);
        }
    }

    /**
     * Adds the row's track to the mix and logs it with its place on the page. A row the page has
     * no track for, or a track already in the mix, changes nothing.
     */
    protected void onTrackClicked(String trackUri) {
        AssistedCurationTrack track = trackUri == null ? null : getTrack(trackUri);
        if (track == null || this.interactor == null || this.interactor.tracksById.containsKey(trackUri)) {
            return;
        }
        int position = 0;
        for (String uri : getTrackMap().keySet()) {
            if (uri.equals(trackUri)) {
                break;
            }
            position++;
        }
        TrackSource source = getTrackSource();
        this.interactor.addTrackWithSource(track, source);
        new AssistedCurationLogger(this.eventLogger, getPageIdentifier(), getViewUri()).logTrackAdded(this.interactor.sessionId, trackUri, source, position);
    }
}
