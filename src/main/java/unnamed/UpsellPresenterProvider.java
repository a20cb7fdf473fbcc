/*
 * Selects and builds the UpsellActions presenter for one upsell from fourteen injected providers,
 * all of which are resolved at the start of each get(). The Reason, the flags and the optional
 * CreativeViewModel then decide the type. NFT_OVERLAY builds its own overlay creative; otherwise a
 * playback flag wins, then SHUFFLE_PLAY with a creative splits by experiment flag. Other creatives
 * get PremiumUpsellPresenter, and no creative gets UpsellPresenter2. Only the playback, premium
 * and UpsellPresenter2 results are wrapped in DelegatingUpsellActions for special reasons, which
 * the cast in UpsellControllerProvider relies on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.LegacyPlayerStrategyModel;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUris;

import java.lang.ref.WeakReference;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpsellPresenterProvider implements Factory<UpsellActions> {
    private static boolean $assertionsDisabled = !UpsellPresenterProvider.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<UpsellTracker> trackerProvider;
    private final Provider<ClientEventLogger> clientEventLoggerProvider;
    private final Provider<UpsellActionHandler> actionHandlerProvider;
    private final Provider<ImpressionListener> impressionListenerProvider;
    private final Provider<ContentResolverUtil> contentResolverUtilProvider;
    private final Provider<EventLogger3> eventLoggerProvider;
    private final Provider<NftPreferences> nftPreferencesProvider;
    private final Provider<EventLogger6> eventLogger6Provider;
    private final Provider<CreativeViewModel> creativeViewModelProvider;
    private final Provider<Reason> reasonProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<Boolean> invertProvider;
    private final Provider<DataStoreHolder> dataStoreHolderProvider;

    private UpsellPresenterProvider(Provider<Context> p1, Provider<Flags> p2, Provider<Boolean> p3, Provider<DataStoreHolder> p4, Provider<UpsellTracker> p5, Provider<ClientEventLogger> p6, Provider<UpsellActionHandler> p7, Provider<ImpressionListener> p8, Provider<ContentResolverUtil> p9, Provider<EventLogger3> p10, Provider<EventLogger6> p11, Provider<CreativeViewModel> p12, Provider<Reason> p13, Provider<NftPreferences> p14) {
        // Each provider is checked for null in constructor parameter order, and only when
        // assertions are enabled; with assertions off, a null is kept and fails when get()
        // resolves it.
        if ($assertionsDisabled || p1 != null) {
            this.contextProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.flagsProvider = p2;
                if ($assertionsDisabled || p3 != null) {
                    this.invertProvider = p3;
                    if ($assertionsDisabled || p4 != null) {
                        this.dataStoreHolderProvider = p4;
                        if ($assertionsDisabled || p5 != null) {
                            this.trackerProvider = p5;
                            if ($assertionsDisabled || p6 != null) {
                                this.clientEventLoggerProvider = p6;
                                if ($assertionsDisabled || p7 != null) {
                                    this.actionHandlerProvider = p7;
                                    if ($assertionsDisabled || p8 != null) {
                                        this.impressionListenerProvider = p8;
                                        if ($assertionsDisabled || p9 != null) {
                                            this.contentResolverUtilProvider = p9;
                                            if ($assertionsDisabled || p10 != null) {
                                                this.eventLoggerProvider = p10;
                                                if ($assertionsDisabled || p11 != null) {
                                                    this.eventLogger6Provider = p11;
                                                    if ($assertionsDisabled || p12 != null) {
                                                        this.creativeViewModelProvider = p12;
                                                        if ($assertionsDisabled || p13 != null) {
                                                            this.reasonProvider = p13;
                                                            if ($assertionsDisabled || p14 != null) {
                                                                this.nftPreferencesProvider = p14;
                                                                return;
                                                            }
                                                            throw new AssertionError();
                                                        }
                                                        throw new AssertionError();
                                                    }
                                                    throw new AssertionError();
                                                }
                                                throw new AssertionError();
                                            }
                                            throw new AssertionError();
                                        }
                                        throw new AssertionError();
                                    }
                                    throw new AssertionError();
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Callers must pass the providers in this parameter order (Context, Flags, Boolean,
     * DataStoreHolder, UpsellTracker and so on), which differs from the order the fields are
     * declared in.
     */
    public static Factory<UpsellActions> create(Provider<Context> p1, Provider<Flags> p2, Provider<Boolean> p3, Provider<DataStoreHolder> p4, Provider<UpsellTracker> p5, Provider<ClientEventLogger> p6, Provider<UpsellActionHandler> p7, Provider<ImpressionListener> p8, Provider<ContentResolverUtil> p9, Provider<EventLogger3> p10, Provider<EventLogger6> p11, Provider<CreativeViewModel> p12, Provider<Reason> p13, Provider<NftPreferences> p14) {
        return new UpsellPresenterProvider(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public UpsellActions get() {
        Context context = this.contextProvider.get();
        Flags flags = this.flagsProvider.get();
        // The Boolean is unboxed here, so a provider that yields null throws NullPointerException
        // before any branch is chosen.
        boolean invert = this.invertProvider.get().booleanValue();
        DataStoreHolder dataStoreHolder = this.dataStoreHolderProvider.get();
        UpsellTracker upsellTracker = this.trackerProvider.get();
        ClientEventLogger clientEventLogger = this.clientEventLoggerProvider.get();
        UpsellActionHandler upsellActionHandler = this.actionHandlerProvider.get();
        ImpressionListener impressionListener = this.impressionListenerProvider.get();
        this.contentResolverUtilProvider.get();
        EventLogger3 detector = this.eventLoggerProvider.get();
        EventLogger6 eventLogger6 = this.eventLogger6Provider.get();
        CreativeViewModel creativeViewModel = this.creativeViewModelProvider.get();
        Reason reason = this.reasonProvider.get();
        NftPreferences nftPreferences = this.nftPreferencesProvider.get();
        UpsellActions upsellPresenter;
        // NFT_OVERLAY is tested first, so for it the flags and the injected CreativeViewModel
        // never affect the result.
        if (Reason.NFT_OVERLAY.equals(reason)) {
            Resources resources = context.getResources();
            // The creative is assembled locally: type OVERLAY, a single DISMISS primary button,
            // and title, subtitle, description, image and disclaimer taken from fixed app resource
            // ids. Being outside the else block, this presenter is never wrapped in
            // DelegatingUpsellActions.
            upsellPresenter = new NftUpsellPresenter(reason, CreativeViewModel.builderWithDefaults(context)
                    .type("OVERLAY").title(resources.getString(2131362994))
                    .subtitle(resources.getString(2131362992))
                    .primaryActionButton(ActionButton.create("DISMISS", context.getString(2131363108), null, null))
                    .description(context.getString(2131362993))
                    .imageUri(IconFactory2.create(context, 2130838501)
                            .toString())
                    .disclaimer(resources.getString(2131364086))
                    .build(), upsellActionHandler, detector, NftPreferences.FAVORITES_MIX_EDUCATION_SHOWN, nftPreferences);
        } else {
            // The playback flag takes precedence over reason and creative. For example,
            // SHUFFLE_PLAY with a creative and the flag on still gets PlaybackUpsellPresenter.
            if (PlaybackFlags.isEnabled(flags)) {
                upsellPresenter = new PlaybackUpsellPresenter(context, flags, reason, clientEventLogger, eventLogger6, upsellActionHandler, invert);
            } else if (creativeViewModel != null && reason == Reason.SHUFFLE_PLAY) {
                // When both experiments are on, shuffle-play-upsell wins, because this branch
                // returns before playlist-curation is checked.
                if (ExperimentFlags.isEnabled("shuffle-play-upsell", flags)) {
                    ActionButton primaryActionButton = creativeViewModel.getPrimaryActionButton();
                    // A creative without a primary button produces an empty URI string instead of
                    // a lookup on a null button.
                    Uri uri = Uri.parse(primaryActionButton == null ? "" : primaryActionButton.getUrl());
                    LegacyPlayerStrategyModel strategyModel = new LegacyPlayerStrategyModel(ViewUris.SHUFFLE_PLAY_UPSELL, ViewUris.SubView.NONE, FeatureIdentifiers.UPSELL_FEATURE, FeatureIdentifiers.UPSELL_REFERRER, uri, ClientEvent.SubEvent.NONE, -1L);
                    // The strategy gets only a weak reference, so it doesn't keep the Context
                    // alive by itself.
                    WeakReference<Context> contextReference = new WeakReference<>(context);
                    ServiceLocator.getService(LegacyPlayerActions.class);
                    // This returns early, so the shuffle-play presenter skips the special-reason
                    // wrapping below.
                    return (UpsellActions) Preconditions3.checkNotNull(new ShufflePlayUpsellPresenter(context, reason, creativeViewModel, detector, upsellActionHandler, new LegacyPlayerStrategy(contextReference, strategyModel, null)),
                            "Cannot return null from a non-@Nullable @Provides method");
                }
                if (ExperimentFlags.isEnabled("playlist-curation", flags)) {
                    ActionButton primaryActionButton = creativeViewModel.getPrimaryActionButton();
                    // A missing button gives "", which is kept. A button whose URL is null leaves
                    // upsellPresenter null, and that null is what reaches checkNotNull.
                    String url = primaryActionButton == null ? "" : primaryActionButton.getUrl();
                    if (url == null) {
                        upsellPresenter = null;

                    } else {

                        upsellPresenter = new PlaylistCurationUpsellPresenter(context, reason, creativeViewModel, detector, upsellActionHandler, url, ViewUris.PLAYLIST_CURATION.toString(), flags);
                    }
                    return Preconditions3.checkNotNull(upsellPresenter, "Cannot return null from a non-@Nullable @Provides method");
                }
                // SHUFFLE_PLAY with a creative but neither experiment enabled falls back to the
                // basic presenter, again without special-reason wrapping.
                upsellPresenter = new BasicUpsellPresenter(reason, creativeViewModel, detector, upsellActionHandler);
                return Preconditions3.checkNotNull(upsellPresenter, "Cannot return null from a non-@Nullable @Provides method");
            } else if (creativeViewModel != null) {
                creativeViewModel.getId();
                upsellPresenter = new PremiumUpsellPresenter(reason, dataStoreHolder, upsellTracker, clientEventLogger, upsellActionHandler, creativeViewModel, impressionListener);
            } else {
                // With no creative at all, UpsellPresenter2 receives the Context, the data store
                // holder and the invert flag.
                upsellPresenter = new UpsellPresenter2(context, reason, upsellTracker, clientEventLogger, upsellActionHandler, dataStoreHolder, invert);
            }
            if (ReasonUtil.isSpecialReason(reason)) {
                // Wrapping attaches the Context's ContentResolver, which ResolverCleanupController
                // later reads to enable or disable a setting.
                upsellPresenter = new DelegatingUpsellActions(upsellPresenter, new ContentResolverHolder(context.getContentResolver()));
            }
        }

        return Preconditions3.checkNotNull(upsellPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
