/*
 * Concrete radio thumb-button view that works as a ban/thumb-down feedback view. It builds
 * state-list icons and creates a RadioThumbsController with itself as view, track actions and
 * feedback view. Rx subscriptions, live while started and while its view exists, keep a cached
 * player state and the thumbsEnabled flag. setFeedbackState applies a feedback state to the up and
 * down buttons only when it concerns the playing track; addTrack asks the feedback service about a
 * track and maps the answer to BAN or NONE. It also shows toast messages and a thumb-down context
 * menu.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.radio.model.FeedbackState;
import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class RadioThumbsPresenter extends ThumbButtonsPresenter implements TrackFeedbackView, RadioTrackActions {
    private final FeedbackApi feedbackService;
    /**
     * Holds both Rx subscriptions. It is cleared before each resubscribe and on stop or view
     * destruction so they never stack.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final ToastiePresenter dialog = ServiceLocator.get(ToastiePresenter.class);
    final TrackFeedbackHandler feedbackController;
    /**
     * Latest emitted player state, or null before the first emission and after an error.
     * setFeedbackState uses it to match tracks.
     */
    private PlayerState playerState;
    /**
     * False until the navigation stream emits and after an error on that stream. It gates every
     * enable call in setFeedbackState.
     */
    private boolean thumbsEnabled;
    private final RxPlayerState rxPlayerState;
    /**
     * Non-null only between onCreateView and onDestroyView. showMessage depends on it.
     */
    private ViewGroup container;

    public RadioThumbsPresenter(CollectionClient viewModel, Player playerApi,
                                ControlsCallback stationsProvider, PlaybackHandler viewModelFactory, RadioStateHolder stateHolder, FeedbackApi feedbackService,
                                TrackSource2 notifier, Flags flags, TrackFeedbackHandler feedbackController, RxPlayerState rxPlayerState, CellTracker lifecycle) {
        super(viewModel, playerApi, stationsProvider, viewModelFactory, stateHolder, notifier, flags, lifecycle);
        this.feedbackService = feedbackService;
        this.feedbackController = feedbackController;
        this.rxPlayerState = rxPlayerState;
        // Subscriptions follow start and stop here as well as view creation and destruction. The
        // clear at the start of subscribeToPlayerState keeps a second subscribe from duplicating
        // them.
        lifecycle.track(new LifecycleBase() {
            @Override
            public final void onStart() {
                super.onStart();
                RadioThumbsPresenter.this.subscribeToPlayerState();
            }

            @Override
            public final void onStop() {
                super.onStop();
                RadioThumbsPresenter.this.unsubscribePlayerState();
            }
        });
    }

    /**
     * The first icon is drawn in one colour for the activated entry. The second icon is used
     * twice, in different colours, for the enabled and the fallback entries. All three share the
     * small control icon size.
     */
    private Drawable buildThumbIcon(SpotifyIconV2 upIcon, SpotifyIconV2 downIcon) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        SpotifyIconDrawable selectedDrawable = new SpotifyIconDrawable(this.view.getContext(), upIcon, this.view.getContext().getResources().getDimensionPixelSize(R.dimen.control_icon_side_small));
        selectedDrawable.setColor(ColorResources.getColorStateList(this.view.getContext(), R.color.spotlet_radio_icon_type_and_stream_for_history));
        SpotifyIconDrawable pressedDrawable = new SpotifyIconDrawable(this.view.getContext(), downIcon, this.view.getContext().getResources().getDimensionPixelSize(R.dimen.control_icon_side_small));
        pressedDrawable.setColor(ColorResources.getColorStateList(this.view.getContext(), R.color.electric_blue));
        SpotifyIconDrawable restingDrawable = new SpotifyIconDrawable(this.view.getContext(), downIcon, this.view.getContext().getResources().getDimensionPixelSize(R.dimen.control_icon_side_small));
        restingDrawable.setColor(ColorResources.getColorStateList(this.view.getContext(), R.color.gray_parsley));
        // activated state, then enabled state, then the fallback
        stateListDrawable.addState(new int[]{16843518}, selectedDrawable);
        stateListDrawable.addState(new int[]{16842910}, pressedDrawable);
        stateListDrawable.addState(new int[0], restingDrawable);
        return stateListDrawable;
    }

    private void subscribeToPlayerState() {
        // clear() unsubscribes what the composite holds but leaves it usable for the adds below.
        this.subscriptions.clear();
        Observable playerStates = this.rxPlayerState.getPlayerState();
        // A one-off fetch is merged with the continuous stream, and whichever emits last sets
        // playerState.
        this.subscriptions.add(
                Observable.merge(this.rxPlayerState.fetchPlayerState(2, 2), playerStates)
                        .subscribe(new Action1<PlayerState>() {
                            @Override
                            public final void call(PlayerState state) {
                                RadioThumbsPresenter.this.playerState = state;
                            }
                        }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable throwable) {
                        RadioThumbsPresenter.this.playerState = null;
                    }
                }));
        // distinctUntilChanged means thumbsEnabled changes only when the navigation value changes,
        // and TO_ENABLED maps each value to the boolean stored.
        this.subscriptions.add(ServiceLocator.get(NavigationObservableHolder.class).updates.distinctUntilChanged()
                .map(NavigationObservableHolder.TO_ENABLED)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public final void call(Boolean isRadioInHistory) {
                        RadioThumbsPresenter.this.thumbsEnabled = isRadioInHistory.booleanValue();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable throwable) {
                        RadioThumbsPresenter.this.thumbsEnabled = false;
                    }
                }));
    }

    private void unsubscribePlayerState() {
        // clear() never marks the composite unsubscribed, so this guard holds unless something
        // unsubscribes it outright.
        if (!this.subscriptions.isUnsubscribed()) {
            this.subscriptions.clear();
        }
    }

    @Override
    public final void dismissMessage() {
        this.dialog.dismiss();
    }

    @Override
    public final void onCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateView(inflater, container);
        this.container = container;
        // Subscribes even when onStart has already done so. The clear inside makes this a
        // replacement.
        subscribeToPlayerState();
    }

    @Override
    public final void onDestroyView(ViewGroup container) {
        super.onDestroyView(container);
        this.container = null;
        unsubscribePlayerState();
    }

    @Override
    public final void addTrack(final PlayerTrack track) {
        // Each answer is tagged with this track so that setFeedbackState can drop it if another
        // track is playing by then. onSelected maps to NONE, a toggle to added maps to BAN, and a
        // toggle to removed maps to NONE.
        this.feedbackService.sendFeedback(track.uri(), new SelectionListener() {
            @Override
            public final void onSelected(String trackUri) {
                RadioThumbsPresenter.this.setFeedbackState(FeedbackState.NONE, Optional.of(track));
            }

            @Override
            public final void onToggled(String trackUri, boolean isAdded) {
                if (isAdded) {
                    RadioThumbsPresenter.this.setFeedbackState(FeedbackState.BAN, Optional.of(track));
                } else {
                    RadioThumbsPresenter.this.setFeedbackState(FeedbackState.NONE, Optional.of(track));
                }
            }
        });
    }

    @Override
    public final void setFeedbackState(FeedbackState state, Optional<PlayerTrack> playerTrack) {
        PlayerTrack currentTrack;
        if (this.playerState != null) {
            currentTrack = this.playerState.track();
        } else {
            currentTrack = null;
        }
        // The state applies when no current track is known, no track is given, or the URIs match.
        // Example: URI A is playing and a late answer for B arrives, so it is ignored and
        // feedbackState stays unchanged.
        if (currentTrack == null || !playerTrack.isPresent() || TextUtils.equals(currentTrack.uri(), playerTrack.get().uri())) {
            // The controller reads this on the next press to choose between undo and apply.
            this.feedbackController.feedbackState = state;
            switch (state) {
                case BAN:
                    getUpButton().setActivated(true);
                    getDownButton().setActivated(false);
                    ImageButton upButton = getUpButton();
                    // The up button stays enabled under BAN only if thumbs are enabled and any of
                    // the three flags holds. Example: thumbsEnabled true with only the tracks
                    // context flag gives an enabled up button, while the down button is always
                    // disabled.
                    boolean z = this.thumbsEnabled && (FeatureFlags2.isContextMenuEnabled(this.flags) || CollectionFlags.isTracksContext(this.flags) || CollectionFlags.isAlbumsContext(this.flags));
                    upButton.setEnabled(z);
                    getDownButton().setEnabled(false);
                    return;
                case THUMB_DOWN:
                    getUpButton().setActivated(false);
                    getDownButton().setActivated(true);
                    getUpButton().setEnabled(false);
                    // The down button can be pressed again, which undoes the thumb-down, only with
                    // the context-menu flag on.
                    getDownButton().setEnabled(this.thumbsEnabled && FeatureFlags2.isContextMenuEnabled(this.flags));
                    return;
                default:
                    // NONE and any other state clear both activations and enable both buttons
                    // exactly when thumbsEnabled is true.
                    getUpButton().setActivated(false);
                    getDownButton().setActivated(false);
                    getUpButton().setEnabled(this.thumbsEnabled);
                    getDownButton().setEnabled(this.thumbsEnabled);
                    return;
            }
        }
    }

    @Override
    public final void showMessage(ToastieConfiguration configuration) {
        // Messages are shown only while a view container is attached.
        if (this.container != null) {
            this.dialog.show(configuration);
        }
    }

    @Override
    public final void showTrackMenu(final PlayerTrack track) {
        // The menu is built lazily by the factory from the track routed in as context. The header
        // comes from the title and image_url metadata, with a one-space subtitle. Both items call
        // onThumbDown with this presenter as the feedback view.
        ContextMenuFactory contextMenuFactory = new ContextMenuFactory() {
            @Override
            public final ContextMenu createMenu(Object context) {
                PlayerTrack track = (PlayerTrack) context;
                String trackTitle = track.metadata().get("title");
                ContextMenuViewModel menu = new ContextMenuViewModel();
                ContextMenuHelper contextMenuHelper = new ContextMenuHelper(RadioThumbsPresenter.this.view.getContext(), ViewUris.RADIO_PLAYER, ViewUris.SubView.CONTEXT_MENU, menu);
                menu.header = new ContextMenuHeader(trackTitle, PlayerTrackUtil.getArtists(track), ImageUris.parse(track.metadata().get("image_url")), SpotifyIconV2.TRACK, false);
                menu.setTitle(RadioThumbsPresenter.this.view.getContext().getString(R.string.radio_context_menu_feedback));
                menu.header.subtitle = " ";
                Drawable contextMenuIcon = contextMenuHelper.getIcon(SpotifyIconV2.THUMBS_DOWN);
                // Example: a track with two artists gets the multiple-artist string, and one
                // artist gets the single-artist string.
                int thumbTrackTextId = PlayerTrackUtil.getArtistsCount(track) > 1 ? R.string.radio_context_menu_thumb_down_track_multiple_artists : R.string.radio_context_menu_thumb_down_track_single_artist;
                ContextMenuItem3 trackItem = menu.addItem(2131951673, RadioThumbsPresenter.this.view.getContext().getString(2131363281));
                trackItem.listener = new ContextMenuItemListener() {
                    @Override
                    public final void onItemClick(ContextMenuItem3 ignored) {
                        RadioThumbsPresenter.this.feedbackController.onThumbDown(RadioThumbsPresenter.this, track);
                    }
                };
                trackItem.icon = contextMenuIcon;
                ContextMenuItem3 artistItem = menu.addItem(2131951672, RadioThumbsPresenter.this.view.getContext().getString(thumbTrackTextId));
                artistItem.listener = new ContextMenuItemListener() {
                    @Override
                    public final void onItemClick(ContextMenuItem3 ignored) {
                        RadioThumbsPresenter.this.feedbackController.onThumbDown(RadioThumbsPresenter.this, track);
                    }
                };
                artistItem.icon = contextMenuIcon;
                return ContextMenu.create(menu);
            }
        };
        ViewUriRouter.route(this.view.getContext(), contextMenuFactory, track, ViewUris.RADIO_PLAYER);
    }

    @Override
    public final Drawable getUpIcon() {
        // Only the albums context gets the alternative thumb-up icons; every other case uses the
        // standard pair.
        if (CollectionFlags.isAlbumsContext(this.flags)) {
            return buildThumbIcon(SpotifyIconV2.ALT_THUMBS_UP_ACTIVE, SpotifyIconV2.ALT_THUMBS_UP);
        }
        return buildThumbIcon(SpotifyIconV2.THUMBS_UP_ACTIVE, SpotifyIconV2.THUMBS_UP);
    }

    @Override
    public final Drawable getDownIcon() {
        return buildThumbIcon(SpotifyIconV2.THUMBS_DOWN_ACTIVE, SpotifyIconV2.THUMBS_DOWN);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.control_view_radio_extended;
    }

    @Override
    protected final BaseControlPresenter createPresenter() {
        // Replaces the base RadioBasePresenter with a RadioThumbsController. It passes this
        // presenter twice, as the RadioTrackActions view and as the feedback view, and shares the
        // holder, notifier and lifecycle.
        PlaybackActions2 playbackViewModel = PlaybackActions2.create(this.player, this, this.viewModelFactory);
        CellTracker lifecycle = this.lifecycle;
        return new RadioThumbsController(this.thumbsModel, playbackViewModel, this.stationsProvider, this, this, this.stateHolder, this.notifier, this.flags, this.feedbackController, lifecycle);
    }

    @Override
    public final void startStation() {
        // Called before a ban from a thumb-up press; it pulses the up button.
        this.getUpButton().startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.feedback_button_pulse));
    }
}
