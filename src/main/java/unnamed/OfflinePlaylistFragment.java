/*
 * Shows one pre-cached playlist as a hubs page and keeps its header, menu and follow state in step
 * with outside sources. The page loads by querying the offline resources endpoint for the playlist
 * uri held in the fragment arguments, and mappers turn the reply into the view model that is
 * rendered. While the page is resumed, a listener takes the image and title from each loaded
 * model, and a subscription to the offline-availability stream updates subscribed; both refresh
 * the options menu. Title, image and subscribed are saved with the instance state and restored in
 * onCreate, and page commands pass first through a custom handler for follow, play and no-resolve
 * navigation, then through the base handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.internal.ActionParameters;
import com.spotify.mobile.android.cosmos.player.v2.internal.PlayerInternalError;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate.LoadPolicy;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories.HeaderPolicy;
import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;
import com.spotify.mobile.android.spotlets.playlist.service.PlaylistService;
import com.spotify.mobile.android.ui.menus.ToolbarMenuHelper;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import dagger.android.AndroidInjector;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;

public final class OfflinePlaylistFragment extends BaseHubsFragment implements ContextMenuProvider {
    /**
     * Package-private so the members injector in the same package can assign them; nothing in this
     * class sets them.
     */
    Resolver resolver;
    Player player;
    PlaybackRestarter stopController;
    CachedPlaylistOfflineMapper trackListFactory;
    OfflineStateFetcher playlistSource;
    OfflineFlagProvider subscriptionLoader;
    PrecacheResources localStrings;
    CurationPageSource impressionLogger;

    private HubsActionListener actionHandler;
    private String imageUrl;
    private String title;
    
    /**
     * Starts as an already-unsubscribed placeholder, so the first onResume finds isUnsubscribed()
     * true and opens the offline-availability subscription; onPause unsubscribes it, so each
     * resume starts a new one.
     */
    private Subscription subscription = SubscriptionFactory.unsubscribed();
    /**
     * Whether the availability stream last reported the playlist offline; it drives the follow
     * menu item, the direction of toggle-follow and the followed state of the header.
     */
    boolean subscribed;
    
    /**
     * Runs for each loaded model while the page is resumed. Only a model carrying a custom
     * "context" bundle changes state: its image and title replace the stored ones, even with null,
     * and the options menu is invalidated so that it is rebuilt with them.
     */
    private final HubsViewModelListener contextListener = new HubsViewModelListener() {
        @Override
        public final boolean onViewModelLoaded(HubsViewModel model) {
            HubsBundle bundle = model.custom().bundle("context");
            if (null != bundle) {
                OfflinePlaylistFragment.this.imageUrl = bundle.string("image");
                OfflinePlaylistFragment.this.title = bundle.string("title");
                OfflinePlaylistFragment.this.getActivity().invalidateOptionsMenu();
            }
            return false;
        }
    };

    /**
     * Used by the list page when a playlist row is tapped: the pre-cached playlist view uri, plus
     * uri and title extras.
     */
    static Intent createOfflineIntent(Context context, String uri, String title) {
        Intent intent = IntentFactory2.create(context, ViewUris.PRECACHED_PLAYLIST.toString()).intent;
        intent.putExtra("uri", uri);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Flags are stored first, then extras are merged into the arguments. The result must hold
     * "uri", because getUri, getQuery and the menu all read it.
     */
    public static OfflinePlaylistFragment newInstance(Flags flags, Bundle extras) {
        OfflinePlaylistFragment fragment = new OfflinePlaylistFragment();
        FragmentArgs.putFlags(fragment, flags);
        if (extras != null) {
            fragment.getArguments().putAll(extras);
        }
        Assertion.isTrue(fragment.getArguments().containsKey("uri"), "Missing uri");
        return fragment;
    }

    /**
     * Unlike newInstance, this sets a fresh arguments bundle and stores the flags under their key
     * directly. The title is left null so that getTitle falls back to the localized default.
     */
    public static OfflinePlaylistFragment newInstanceForUri(Flags flags, String uri) {
        OfflinePlaylistFragment fragment = new OfflinePlaylistFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("FlagsArgumentHelper.Flags", flags);
        extras.putString("uri", uri);
        extras.putString("title", null);
        fragment.setArguments(extras);
        return fragment;
    }

    private String getUri() {
        // The uri is required; every query, follow check and menu item is keyed on it.
        return Preconditions2.checkNotNull(getArguments().getString("uri"));
    }

    @Override
    protected final HubsViewBinder createViewBinder(Context context, BinderConfig environment) {
        return HubsGlueViewBinderFactories.forViewUri(ViewUris.PRECACHED_PLAYLIST).withHeaderPolicy(HubsGlueViewBinderFactories.HeaderPolicy.DEFAULT).withCellTracker(this).withFragment(this).build(environment, context);
    }

    @Override
    protected final BinderConfig createBinderConfig(Context context) {
        PrecacheImageDelegate imageDelegate = new PrecacheImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.DEFAULT);
        ServiceLocator.getService(GlueHubsFactory.class);
        // The follow transform reports true only for this page's own uri, and only while
        // subscribed is true; any other uri gets false. Row and playlist-link components are
        // registered on top of the extended registry.
        return GlueHubsFactory.createFromFragment(this).withImageDelegate(imageDelegate).withFeatureIdentifier(super.getFeatureIdentifier()).withPageSource(this.impressionLogger).withEnvironment(getHubsEnvironment()).withActionListener(this.actionHandler).addModelTransform(new VerifiedImageFixer()).addModelTransform(new FollowingStateModifier() {
            @Override
            public final boolean isFollowedUri(String uri) {
                return TextUtils.equals(getUri(), uri) && subscribed;
            }
        }).registerComponent(2131951956, "mo:row", new RowComponentFactory()).registerComponent(2131951955, "mo:playlistLink", new PlaylistLinkComponentFactory()).withComponentRegistry(HubsComponents.extend(getComponentRegistry())).withDefaultComponent(HubsPageConverter.getDefaultComponent()).withFallbackComponents(HubsPorcelainComponent.create(imageDelegate)).build();
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        // A non-empty title from the loaded model wins. Otherwise the "title" argument is used;
        // Bundle.getString returns the default for a missing key or a null value, so
        // newInstanceForUri's null title also ends on the localized "fragmentTitle" string, or ""
        // if that lookup falls back.
        if (TextUtils.isEmpty(this.title)) {
            PrecacheResources strings = new PrecacheResources(context);
            return this.getArguments().getString("title", strings.getString("fragmentTitle", ""));
        }
        return this.title;
    }

    @Override
    final Observable<? extends HubsViewModel> createViewModel(String query) {
    	// The query goes out as a GET through the resolved-playlist mapper, which combines track
    	// list, offline state and merged subtitles (true here, false on the list page) before the
    	// model mapper builds the page.
    	return new ResolvedPlaylistMapper<>(trackListFactory, playlistSource, new CachedPlaylistSubtitleMerger(getContext(), true)).resolve(new Request("GET", query)).map(new PrecachedPlaylistModelMapper(getContext(), super.getFlags(), super.getFeatureIdentifier(), localStrings, new PrecachedPlaylistOptionsMapper(super.getFlags()))).compose(LoadingTransformers.withMinimumDelay(300, SchedulerProvider.mainThread()));
    }

    @Override
    public final void bindContextMenu(ContextMenuBuilder builder) {
    	// isAdded() false means the fragment is not attached, so getActivity may be null for the
    	// share title; the menu then stays empty.
    	if (!isAdded()) {
    		return;
    	}
    	
        builder.setHeader(imageUrl, SpotifyIconV2.PLAYLIST, true);
        builder.setSubtitle(title);
        String uuri = getUri();
        // Uri.parse needs an image uri, so sharing appears only after a model has supplied one.
        // The follow item is always added and shows the current subscribed value.
        if (imageUrl != null) {
            ToolbarMenuHelper.addShareItem(builder, ViewUris.PRECACHED_PLAYLIST, getTitle(getActivity(), super.getFlags()), "", Uri.parse(imageUrl), uuri, super.getFlags());
        }
        ToolbarMenuHelper.addFollowItem(builder, ViewUris.PRECACHED_PLAYLIST, uuri, subscribed, super.getFlags());
    }

    @Override
    protected final void injectDependencies(PlaylistSyncComponentFactory component, FragmentModule module) {
        component.create(module, new FragmentModule2(this)).inject(this);
    }

    @Override
    public final ViewUri getViewUri() {
        return ViewUris.PRECACHED_PLAYLIST;
    }

    @Override
    final String getQuery() {
    	// Example: uri "x" gives the offline resources path ending in "?uri=x"; the value is
    	// inserted exactly as it is.
    	return String.format("sp://nft/v1/offline/resources?uri=%s", new Object[] { getUri() });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true only for commands it completes. All other commands fall through to the base
        // handler, including toggle-follow or do_not_resolve without a uri, and play_context when
        // the player is on another context.
        this.actionHandler = new BaseCommandHandler(getActivity(), super.getFlags(), player, super.getFeatureIdentifier(), this, null) {
            @Override
            protected final boolean handleCommand(String name, HubsTarget action, int positionInSection, HubsItemEvent event) {
                if ("toggle-follow".equals(name)) {
                    String actionUri = action.uri();
                    if (actionUri != null) {
                        String trackingEvent;
                        // The direction follows the last known offline state, not the action: not
                        // subscribed means follow, subscribed means unfollow. subscribed itself
                        // changes only when the availability stream emits.
                        if (!subscribed) {
                            PlaylistService.follow(context, actionUri);
                            trackingEvent = "follow";
                        } else {
                            PlaylistService.unfollow(context, actionUri);
                            trackingEvent = "unfollow";
                        }

                        logInteraction(actionUri, event, trackingEvent);
                        return true;
                    }
                } else if ("play_context".equals(name)) {
                    PlayerContext playerContext = HubsPlayerContexts.playerContext(event.model);
                    PlayerState state = OfflinePlaylistFragment.this.player.getLastPlayerState();
                    // Only handled here when the player already has this context loaded
                    if (state != null && playerContext != null && TextUtils.equals(state.contextUri(), playerContext.uri())) {
                        // The current context lacks the pre-cached marker, so the player is
                        // stopped by a POST of an empty ActionParameters body through the
                        // restarter's resolver. The callback receives the context, its play
                        // options and this fragment for the work after the stop. A serialization
                        // failure is rethrown as PlayerInternalError.
                        if (!state.contextMetadata().containsKey("precached_player_context")) {
                            Logger.info("Stopping current player context, limiting playback to pre-cached tracks and current track", new Object[0]);
                            PlaybackRestarter restarter = stopController;
                            PlaybackStopCallback callback = new PlaybackStopCallback(restarter, playerContext, HubsPlayerContexts.playOptions(event.model), OfflinePlaylistFragment.this);
                            byte[] body;
                            try {
                                body = PlaybackRestarter.objectMapper.writeValueAsBytes(new ActionParameters());
                            } catch (JsonProcessingException e) {
                                throw new PlayerInternalError(e);
                            }
                            restarter.resolver.resolve(new Request("POST", "sp://player/v2/main/stop", PlaybackRestarter.emptyStringMap, body), callback);
                        } else if (state.isPaused()) {
                            Logger.info("Resuming paused playback", new Object[0]);
                            OfflinePlaylistFragment.this.player.resume();
                        }

                        // With no action uri, "" is logged so the play interaction is still
                        // recorded.
                        String playContextUri = action.uri();
                        if (playContextUri == null) {
                            playContextUri = "";
                        }
                        logInteraction(playContextUri, event, "play");
                        return true;
                    }
                } else if ("do_not_resolve".equals(name)) {
                    String playlistUri = action.uri();
                    if (playlistUri != null) {
                        // The no-resolve extra is set to true for the receiver of this navigation
                        // intent to read; nothing here reads it.
                        Intent intent = NavigationIntents.forUri(context, playlistUri).intent;
                        intent.putExtra("PrecachedPlaylistResolver.noResolve", true);
                        OfflinePlaylistFragment.this.getActivity().startActivity(intent);
                        return true;
                    }
                }
                return super.handleCommand(name, action, positionInSection, event);
            }
        };

        // Reads back what onSaveInstanceState wrote. On a fresh start the fields stay null or
        // false until the listener and the stream fill them.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            imageUrl = savedInstanceState.getString("image");
            subscribed = savedInstanceState.getBoolean("subscribed", false);
        }
        setHasOptionsMenu(true);
        // While the page is resumed, a pre-cached playlist playing over a cellular connection gets
        // its tooltip, anchored at the page.
        register(PlaybackPopupController.create(getActivity(), new rx.functions.Func0<android.view.View>() {
            @Override
            public android.view.View call() {
                return getView();
            }
        }));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ContextMenus.populateFromFragment(this, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener and the subscription live only between onResume and onPause, so header and
        // follow updates are not applied while the page is paused.
        super.getPresenter().viewModelSource.removeListener(this.contextListener);
        SubscriptionUtils.unsubscribeQuietly(this.subscription);
    }

    @Override
    public final void onResume() {
        super.onResume();
        super.getPresenter().viewModelSource.addListener(this.contextListener);
        if (this.subscription.isUnsubscribed()) {
            // Each emission is unboxed into subscribed. The page is re-rendered so the follow
            // transform sees the new value, and the menu is invalidated for the follow item.
            // Errors are only logged, and subscribed keeps its last value.
            this.subscription = this.subscriptionLoader.isAvailableOffline(this.getUri()).subscribe(new Subscriber() {
                public final void onCompleted() {}
    
                public final void onError(Throwable error) {
                    Logger.error(error, "Error observing subscription state", new Object[0]);
                }
    
                @Override
                public final void onNext(Object data) {
                    subscribed = (Boolean) data;
                    getPresenter().viewModelSource.renderer.render();
                    getActivity().invalidateOptionsMenu();
                }
            });
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Keys match those read back in onCreate.
        state.putString("title", this.title);
        state.putString("image", this.imageUrl);
        state.putBoolean("subscribed", this.subscribed);
    }
}
