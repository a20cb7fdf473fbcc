package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.mobile.android.spotlets.artist.uri.ArtistUri;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.mobile.android.util.localization.SpotifyLocale;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.nft.gravity.hubs.HubsGravityImageBackgroundComponent;
import com.spotify.music.spotlets.nft.gravity.model.Taste;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;

public final class ArtistNftFragment extends HubsFragment
    implements Player.PlayerStateObserver, ContextMenuProvider, HubsPageOptions,
    FragmentCallbacks, ServiceCallbacks, ContentCallbacks
{
    /**
     * Injected. It answers whether the artist is liked or in the collection and toggles the like.
     * Between onStart and onStop it also holds this fragment as its callbacks.
     */
    protected ServiceHelper likeManager;
    EventLogger3 contextRegistry;
    /**
     * Injected offer stream. OfferSearchQueryMapper reads it only for non-premium sessions with
     * the upsell flag on.
     */
    Observable<Offer> offerObservable;
    /**
     * Only the first session state it emits starts a page load in onResume.
     */
    NavigationObservableHolder sessionStateProvider;
    SchedulerProvider scheduler;
    TrialEligibility trialEligibility;
    /**
     * Injected gate for play and resume. onCreate sets its onConfirmed action, so it must already
     * be injected when onCreate runs.
     */
    MusicLiteStreamingCheck streamingCheck;
    NftPreferences libraryManager;
    /**
     * Used only by the PlayerCallbacks built in createBinderConfig.
     */
    ContextPlayerStrategy contextPlayerStrategy;
    Flags flags;
    
    /**
     * Injected page source passed to the binder config builder.
     */
    CurationPageSource hubsConfig;
    private ViewUri viewUri;
    private ArtistUri artistUri;
    private String title;
    private String imageUri;
    private GravityHeaderComponent headerComponent;
    /**
     * True when the player's context URI equals getContextUri(). If both are null,
     * TextUtils.equals also gives true.
     */
    private boolean isPlayingContext;
    /**
     * Set from the first child of the page header in applyHeader. It stays null until a header
     * arrives, and getContextUri returns null until then.
     */
    private PlayerContext playerContext;
    private PlayOptions playOptions;
    private HeaderAccessoryController headerAccessoryController;
    /**
     * The running page-load subscription. onResume replaces it and onPause cancels it.
     */
    private Subscription loadSubscription;
    private Player player;
    private EventLogger6 interactionLogger;
    private ShareLauncher shareController;
    /**
     * True when the player has no track or reports itself paused.
     */
    private boolean isPaused;
    /**
     * True only when this artist's context is the current one and it is not paused.
     * updatePlayButton reads it.
     */
    private boolean isPlaying;
    /**
     * Set in onViewCreated. The track cloud reads it through a provider at call time, so it can be
     * null before the view exists.
     */
    private RecyclerViewController recyclerViewController;
    
    /**
     * Registered by SearchSuccessAction and SearchFailureAction and removed in onPause. It always
     * returns false.
     */
    final ViewModelListener contextMenuCallback = new ViewModelListener() {
        @Override
        public final boolean onViewModelUpdated(final HubsViewModel viewModel) {
            // Empty models are ignored, so title, image and header keep their earlier values.
            if (!ViewModelChecks.isEmpty(viewModel)) {
                final HubsBundle bundle = viewModel.custom().bundle("contextmenu");
                if (bundle != null) {
                    title = bundle.string("title");
                    imageUri = bundle.string("image_uri");
                    // The options menu is turned on only once a "contextmenu" bundle has arrived,
                    // or in onCreate after a restore.
                    setHasOptionsMenu(true);
                }
                final HubsComponentModel header = viewModel.header();
                if (header != null) {
                    applyHeader(header);
                    // Redraws the button from the current isPlaying. onPlayerStateReceived keeps
                    // that flag up to date.
                    updatePlayButton();
                }
            }
            return false;
        }
    };
    
    /**
     * Stores the NFT artist ViewUri under "artist_uri", the argument onCreate reads and rejects
     * when null. The flags go under the key "FlagsArgumentHelper.Flags".
     */
    public static ArtistNftFragment newInstance(final String uri, final String title, final Flags flags) {
        final ViewUri viewUri = ViewUris.NFT_ARTIST.create(uri);
        final Bundle arguments = new Bundle();
        arguments.putParcelable("artist_uri", viewUri);
        arguments.putString("title", title);
        arguments.putParcelable("FlagsArgumentHelper.Flags", flags);
        final ArtistNftFragment fragment = new ArtistNftFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    
    /**
     * A null header is ignored. Otherwise the header's first child supplies playerContext and
     * playOptions; if that child is null, the old values stay. The player is then asked for its
     * state with this fragment as the observer.
     */
    private void applyHeader(final HubsComponentModel hubsComponentModel) {
        if (hubsComponentModel == null) {
            return;
        }
        final HubsComponentModel hubsComponentModel2 = (HubsComponentModel) hubsComponentModel.children().get(0);
        if (hubsComponentModel2 != null) {
            this.playerContext = HubsPlaybackUtils.getPlayerContext(hubsComponentModel2);
            this.playOptions = HubsPlaybackUtils.getPlayOptions(hubsComponentModel2);
        }
        this.player.fetchState(this);
    }
    
    /**
     * Picks one of three actions. With another context current, it plays this one. With this
     * context paused, it resumes. With this context playing, it pauses. Play and resume first call
     * requestConfirmation and return unless force is true. Example: a first tap calls this with
     * false and only requests confirmation. The onConfirmed action then calls it with true, which
     * starts playback and logs "play".
     */
    private void togglePlayback(final boolean force) {
        // Falls back to "" while no title has arrived. It is passed to NftPlayer.
        final String shareTitle = this.getShareTitle(this.getContext(), this.flags);
        int pausing;
        if (!this.isPlayingContext) {
            pausing = 0;
            // With no player context nothing is played, but the tap is still logged as "play".
            if (this.playerContext != null) {
                final String contextUri = this.getContextUri();
                pausing = 0;
                if (!TextUtils.isEmpty(contextUri)) {
                    if (!force) {
                        this.streamingCheck.requestConfirmation();
                        return;
                    }
                    final NftPlayer nftPlayer = new NftPlayer(contextUri, shareTitle, this.player);
                    // Playback runs through NftPlayer's player field, using the header's context
                    // and options plus this page's view URI string.
                    nftPlayer.player.playWithViewUri(this.playerContext, this.playOptions, this.viewUri.toString());
                    pausing = 0;
                }
                else {
                    Logger.warn("No context URI, cannot play", new Object[0]);
                    pausing = 0;
                }
            }
        }
        else if (this.isPaused) {
            if (!force) {
                this.streamingCheck.requestConfirmation();
                return;
            }
            this.player.resume();
            pausing = 0;
        }
        else {
            // Pausing needs no confirmation.
            pausing = 1;
            this.player.pause();
        }
        // Reached only when the method did not return early to ask for confirmation. The label is
        // "pause" only in the pausing branch.
        this.interactionLogger.logEventWithLabel(this.artistUri.toString(), "hit", (pausing != 0) ? "pause" : "play", "play-button");
    }
    
    @Override
    protected final BinderConfig createBinderConfig(final Context context) {
        final DebugFlag debugFlag = DebugFlag.HUBS_DEBUG;
        this.headerComponent = new GravityHeaderComponent();
        this.headerAccessoryController = new HeaderAccessoryController(this);
        // Routes the command handler's play requests to the injected contextPlayerStrategy,
        // wrapping the context and index in a ContextPlayerStrategyModel.
        final PlayerCallbacks playerStrategy = new PlayerCallbacks() {
            @Override
            public final void play(final PlayerContext playerContext, final int index) {
                ArtistNftFragment.this.contextPlayerStrategy.play(ArtistNftFragment.this.getContext(), new ContextPlayerStrategyModel(playerContext, index));
            }
            
            @Override
            public final boolean isEnabled() {
                return ArtistNftFragment.this.contextPlayerStrategy.isEnabled();
            }
        };
        final HubsDefaultImageDelegate hubsDefaultImageDelegate = new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.ALWAYS);
        final GlueHubsFactory glueHubsFactory = ServiceLocator.get(GlueHubsFactory.class);
        // The command handler gets its own player, created for this view URI with the referrer. It
        // is separate from this.player, which is made in onCreate.
        final BaseCommandHandler baseCommandHandler = new BaseCommandHandler(this.getActivity(), FlagsHelper.getFlags(this), ServiceLocator.get(PlayerFactory.class).create(new ManagedResolver(this.getActivity(), this), this.viewUri.toString(), FeatureIdentifiers.NFT_ARTIST, IntentExtras.getReferrer(this)), PageIdentifiers.NFT_ARTIST, this, playerStrategy);
        // Each binder is registered under a resource id and a component name string. The track
        // cloud gets a provider rather than the controller itself, because recyclerViewController
        // is only set later, in onViewCreated.
        final BinderConfigBuilder binderConfigBuilder = glueHubsFactory.createFromFragment(this).withImageDelegate(hubsDefaultImageDelegate).withCommandHandler(baseCommandHandler, FeatureIdentifiers.NFT_ARTIST).withPageSource(this.hubsConfig).parent.addTransformer(new VerifiedImageFixer()).addBinder(2131951831, "artist:pinnedItem", new ArtistsPickRowViewFactory(hubsDefaultImageDelegate)).addBinder(2131951744, "artist:pinnedItemCard", new ArtistsPickCardViewFactory(hubsDefaultImageDelegate)).addBinder(2131951742, "artist:biography", new ArtistsPickMonthlyListenersFactory()).addBinder(2131951809, "gravity:header", this.headerComponent).addBinder(2131951810, "gravity:header-accessory", this.headerAccessoryController).addBinder(2131951816, "gravity:trackCloud", new TrackCloudComponent(this.interactionLogger, new RecyclerViewControllerProvider() {
            @Override
            public final RecyclerViewController getController() {
                return ArtistNftFragment.this.recyclerViewController;
            }
        }, this.headerAccessoryController, FlagsHelper.getFlags(this))).addBinder(2131951833, "gravity:gradient_component", new GradientComponent()).addBinder(2131951837, "gravity:row_padding_small", new RowPaddingSmallComponent()).addBinder(2131951836, "gravity:row_padding_large", new RowPaddingLargeComponent()).addBinder(2131951838, "gravity:snapping_carousel_component", new SnappingCarouselComponent()).addBinder(2131951841, "gravity:upsell_header_square_imageview", new UpsellHeaderImageComponent(new HubsDefaultImageDelegate(this.getContext(), HubsDefaultImageDelegate.LoadPolicy.ALWAYS))).addBinder(2131951843, "gravity:upsell_header_title_text_component", new UpsellHeaderTitleComponent()).addBinder(2131951839, "gravity:ui_tracking", new UiTrackingComponent(this.interactionLogger)).addBinder(2131951842, "gravity:upsell_header_subtitle_text_component", new UpsellHeaderSubtitleComponent()).addBinder(2131951844, "gravity:upsell_track_row_one_line", new UpsellTrackRowOneLineComponent()).addBinder(2131951845, "gravity:upsell_track_row_two_lines", new UpsellTrackRowTwoLinesComponent()).addBinder(2131951840, "gravity:upsell_action_button", new UpsellActionButtonComponent()).addBinder(2131951812, "gravity:largeSectionHeader", new LargeSectionHeaderComponent()).addBinder(2131951811, "gravity:imageBackgroundComponent", new HubsGravityImageBackgroundComponent()).addBinder(2131951815, "gravity:smallCenteredSectionHeader", new SmallCenteredSectionHeaderComponent()).addBinder(2131951814, "gravity:onDemandLabel", new OnDemandLabelComponent());
        final DebugFlag trailingDebugFlag = DebugFlag.HUBS_DEBUG;
        // The empty state shows two string resources as its text.
        return binderConfigBuilder.withEmptyState(HubsComponents.build(HubsComponents.withDefaultStyle(HubsComponents.withText(new EmptyStateBuilder(), this.getString(2131362647), this.getString(2131362646))))).build();
    }
    
    @Override
    protected final HubsViewBinder createViewBinder(final Context context, final BinderConfig binderConfig) {
        // Uses a custom header policy and passes this fragment as both cell tracker and fragment.
        return HubsGlueViewBinderFactories.forViewUri(this.viewUri).headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.CUSTOM).cellTracker((CellTracker)this).fragment((Fragment)this).create(binderConfig, context);
    }
    
    /**
     * Unsubscribes and clears the field only for a live subscription. An already finished
     * subscription is left in the field.
     */
    private void cancelLoad() {
        if (this.loadSubscription != null && !this.loadSubscription.isUnsubscribed()) {
            this.loadSubscription.unsubscribe();
            this.loadSubscription = null;
        }
    }
    
    @Override
    protected final void bindComponent(final ComponentBinder componentRegistry, final FragmentModule fragmentModule) {
        componentRegistry.createArtistNftComponent(fragmentModule).inject(this);
    }
    
    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.NFT_ARTIST;
    }
    
    @Override
    public final LoggingContext2 getPageIdentifier() {
        return LoggingContext2.create(PageIdentifiers.NFT_ARTIST, null);
    }
    
    @Override
    public final String getViewUriString() {
        return this.viewUri.toString();
    }
    
    @Override
    public final ViewUri getViewUri() {
        return this.viewUri;
    }
    
    /**
     * Null until applyHeader has found a player context.
     */
    private String getContextUri() {
        if (this.playerContext != null) {
            return this.playerContext.uri();
        }
        return null;
    }
    
    @Override
    public final Fragment asFragment() {
        return this;
    }
    
    @Override
    public final String getShareTitle(final Context context, final Flags flags) {
        if (this.title == null) {
            return "";
        }
        return this.title;
    }
    
    public final void onPageHidden() {
    }
    
    public final void onTasteLoaded(final Taste taste) {
    }
    
    public final void onTasteChanged(final Taste taste, final boolean liked) {
        // Reacts only to taste changes for this page's URI and only while attached to an activity.
        // The menu is rebuilt so the like item shows the new state.
        if (TextUtils.equals(this.viewUri.toString(), taste.tasteUri()) && this.getActivity() != null) {
            this.getActivity().invalidateOptionsMenu();
        }
    }
    
    @Override
    public final void bindContextMenu(final ContextMenuBuilder contextMenuBuilder) {
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                ArtistNftFragment.this.onLikeClicked();
            }
        };
        // Like and collection state are read when the menu is built. onTasteChanged invalidates
        // the menu to refresh them.
        final boolean liked = this.likeManager.isLiked(this.artistUri.toString());
        ContextMenuHelper.addLikeItem(contextMenuBuilder, this.getContext(), runnable, liked);
        ContextMenuHelper.addAddToPlaylistItem(contextMenuBuilder, this.artistUri.toString(), this.likeManager, this.interactionLogger, this.likeManager.isInCollection(this.artistUri.toString()), this.libraryManager);
        final Runnable runnable2 = new Runnable() {
            @Override
            public final void run() {
                ArtistNftFragment.this.onShareClicked();
            }
        };
        ContextMenuHelper.addShareItem(contextMenuBuilder, runnable2);
    }
    
    /**
     * Logs the change about to happen before toggling. An artist that is liked now logs
     * "like-disable". When toggleLike returns true, the playlist link dialog is shown.
     */
    public final void onLikeClicked() {
        final boolean liked = this.likeManager.isLiked(this.artistUri.toString());
        final EventLogger6 interactionLogger = this.interactionLogger;
        final String uri = this.artistUri.toString();
        String event;
        if (liked) {
            event = "like-disable";
        }
        else {
            event = "like-enable";
        }
        interactionLogger.logEventWithLabel(uri, "hit", event, "like-button");
        if (this.likeManager.toggleLike(this.artistUri.toString())) {
            this.libraryManager.showPlaylistLinkDialog(this.artistUri.toString());
        }
    }
    
    public final void onShareClicked() {
        (this.shareController = new ShareLauncher(this.getContext(), this.getActivity(), this.viewUri, this.flags)).share(this.artistUri.toString(), ImageUris.fromString(this.imageUri), this.getContextUri(), this.getShareTitle(this.getContext(), this.flags), "", "", LoggingContext.CONTEXT_MENU);
        this.interactionLogger.logEventWithLabel(this.artistUri.toString(), "hit", "share", "share-button");
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.flags = FlagsHelper.getFlags(this);
        this.viewUri = (ViewUri)Preconditions2.checkNotNull(this.getArguments().getParcelable("artist_uri"));
        this.artistUri = new ArtistUri(this.viewUri.toString());
        if (bundle != null) {
            this.title = bundle.getString("title");
            this.imageUri = bundle.getString("image_uri");
            this.setHasOptionsMenu(true);
        }
        final ManagedResolver managedResolver = new ManagedResolver(this.getContext(), this);
        this.player = ServiceLocator.get(PlayerFactory.class).create(managedResolver, this.viewUri.toString(), FeatureIdentifiers.NFT_ARTIST, IntentExtras.getReferrer(this));
        this.interactionLogger = new EventLogger6(LoggingContext2.create(PageIdentifiers.NFT_ARTIST, null), this.viewUri, this.contextRegistry);
        // After the user confirms, the last tap is repeated with force, which skips the
        // confirmation request.
        this.streamingCheck.onConfirmed = new Action0() {
            @Override
            public final void call() {
                Logger.info("User confirmed streaming, forcing playback", new Object[0]);
                ArtistNftFragment.this.togglePlayback(true);
            }
        };
    }
    
    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        ContextMenus.populateFromFragment(this, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        this.cancelLoad();
        this.getPresenter().connector.removeListener(this.contextMenuCallback);
    }
    
    @Override
    public final void onPlayerStateReceived(final PlayerState playerState) {
        this.isPlayingContext = TextUtils.equals(playerState.contextUri(), this.getContextUri());
        this.isPaused = (playerState.track() == null || playerState.isPaused());
        boolean isPlaying;
        if (this.isPaused || !this.isPlayingContext) {
            isPlaying = false;
        }
        else {
            isPlaying = true;
        }
        this.isPlaying = isPlaying;
        this.updatePlayButton();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        this.getContext();
        final DebugFlag debugFlag = DebugFlag.HUBS_DEBUG;
        this.getContext();
        final DebugFlag verboseFlag = DebugFlag.HUBS_VERBOSE;
        // The artist id, device class, locale and flag fill the URL path and query below.
        final String artistId = this.artistUri.id;
        String platform;
        if (DeviceUtils.isTablet(this.getActivity())) {
            platform = "tablet";
        }
        else {
            platform = "mobile";
        }
        final String locale = SpotifyLocale.get();
        int flagValue;
        if (FlagsHelper2.isEnabled(this.flags)) {
            flagValue = 1;
        }
        else {
            flagValue = 0;
        }
        // the cache key follows the locale and the flag state
        final String format = String.format("hm://artist-nft/v2/%s/%s?format=json&release_window=true&locale=%s&cache_key=%s&me=false", artistId, platform, locale, String.valueOf(SpotifyLocale.get().hashCode() + flagValue));
        // Any earlier load is cancelled before the new one is stored.
        this.cancelLoad();
        // Only the first session state is used. Both outcomes run on the main thread. Success
        // passes the mapped URL, while failure falls back to the URL built here.
        this.loadSubscription = this.sessionStateProvider.sessionStateObservable.first().flatMap(new OfferSearchQueryMapper(this, format)).observeOn(this.scheduler.mainThread()).subscribe(new SearchSuccessAction(this), new SearchFailureAction(this, format));
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys are read back in onCreate when the fragment is recreated.
        bundle.putString("title", this.title);
        bundle.putString("image_uri", this.imageUri);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onStop, so player updates and like callbacks reach this fragment only while
        // it is started.
        this.player.registerPlayerStateObserver(this);
        this.likeManager.setCallbacks(this);
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        this.player.unregisterPlayerStateObserver(this);
        this.likeManager.setCallbacks((ServiceCallbacks)null);
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The recycler view is looked up by resource id inside the binder's body view, so the view
        // binder must already exist.
        this.recyclerViewController = new RecyclerViewController(this.getActivity(), this, (RecyclerView)this.getViewBinder().getBodyView().findViewById(2131951735), this.libraryManager);
    }
    
    @Override
    public final void onViewStateRestored(final Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Re-applies the header the presenter already holds. applyHeader returns early if it is
        // null.
        this.applyHeader(this.getPresenter().connector.source.getValue().header());
    }
    
    // shows the play button unless this artist's context is playing
    private void updatePlayButton() {
        final HeaderAccessoryController controller = this.headerAccessoryController;
        int showPlay;
        if (!this.isPlaying) {
            showPlay = 1;
        }
        else {
            showPlay = 0;
        }
        // Does nothing while the header accessory has not bound a play button yet.
        if (controller.playButton != null) {
            if (showPlay == 0) {
                controller.playButton.showPause();
                return;
            }
            controller.playButton.showPlay();
        }
    }
    
    public final void handlePlayClick() {
        // Never forced, so a play or resume tap always goes through the streaming confirmation
        // first.
        this.togglePlayback(false);
    }
}
