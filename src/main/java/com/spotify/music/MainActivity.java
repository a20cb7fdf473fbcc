package com.spotify.music;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.ui.activity.MainActivityIntentQueue;

import dagger.android.DispatchingAndroidInjector;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import unnamed.ActivityComponent;
import unnamed.ActivityHost;
import unnamed.ContentPickerCallbacks;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.InjectableDialogFragment;
import unnamed.ActivityNavigator;
import unnamed.AdSlotManager;
import unnamed.AdsFlags;
import unnamed.BackPressHandler;
import unnamed.BackPressHost;
import unnamed.DialogCallbacks;
import unnamed.EventLogger3;
import unnamed.FeatureFlags;
import unnamed.FragmentCallbacks;
import unnamed.GlueViewFactories;
import unnamed.HeaderProgressListener;
import unnamed.HostActivity;
import unnamed.IntentBuilder;
import unnamed.IntentFactory2;
import unnamed.LinkFragmentResolver;
import unnamed.LinkUri;
import unnamed.MessageController;
import unnamed.MusicApplication;
import unnamed.NavigationHistory;
import unnamed.NavigationObservableHolder;
import unnamed.PresenterHolder;
import unnamed.R;
import unnamed.ScreensaverAdHolder;
import unnamed.ScreensaverAdHost;
import unnamed.ScreensaverAdPresenter;
import unnamed.ServiceLocator;
import unnamed.SnackbarController;
import unnamed.ToolbarController;
import unnamed.UiState;
import unnamed.PrecacheHost;

/**
 * The launcher activity. It is injected through its activity component, takes launch intents
 * through its intent queue and, once the feature flags and the session state are known, shows the
 * screen that each intent's link URI names (LinkFragmentResolver). A launch without a link shows
 * the start screen. The shown screen's options menu fills the glue toolbar over the screens
 * (ToolbarController); dialogs shown on the screens are logged as page views (DialogCallbacks).
 */
public class MainActivity extends HostActivity implements BackPressHost, ScreensaverAdHost, InjectableDialogFragment.FragmentInjectorHost,
        ActivityHost, ContentPickerCallbacks, DialogCallbacks, unnamed.HubsPageFragment.InjectorHost {
    /** The link a launch without one opens: the start screen, chosen by the flags. */
    public static final String START_URI = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "home";

    public FeatureFlags featureFlags;
    public LinkFragmentResolver linkFragmentResolver;
    public ActivityNavigator activityNavigator;
    public PresenterHolder presenterHolder;
    public MainActivityIntentQueue intentQueue;
    public NavigationHistory navigationHistory;
    public EventLogger3 eventLogger;
    public MessageController messageController;
    public UiState ui;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public SnackbarController snackbarController;

    private ActivityComponent component;
    private Subscription readySubscription;
    private Flags flags;
    private PrecacheHost precache;
    private unnamed.ConnectionTypeMonitor partnerTokens;
    private SessionState sessionState;
    private FragmentCallbacks currentScreen;
    private String rootUri;
    private BackPressHandler backPressHandler;
    private BackPressHandler currentPresenter;
    private ScreensaverAdHolder screensaverAds;
    private boolean screensaverAdsListening;
    private ToolbarController toolbarController;
    private View toolbarView;
    private unnamed.MiniPlayer miniPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this));
        component.inject(this);
        super.onCreate(savedInstanceState);
        ui.restore(savedInstanceState);
        FrameLayout adsContainer = new FrameLayout(this);
        adsContainer.setId(R.id.ads_fullscreen_fragment_container);
        addContentView(adsContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        HeaderProgressListener toolbar = GlueViewFactories.createViewBinder(this, content);
        toolbarView = toolbar.getView();
        content.addView(toolbarView);
        // The mini player below the content (the window's column): what plays; a click opens the
        // full-screen player. While it shows, the screens end above it.
        miniPlayer = new unnamed.MiniPlayer(this);
        content.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ((ViewGroup) content.getParent()).addView(miniPlayer.getView());
        toolbarController = new ToolbarController(this, toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        screensaverAds = new ScreensaverAdHolder(this, this, null, featureFlags.getFlag(AdsFlags.SCREENSAVER_ADS), eventLogger);
        if (savedInstanceState == null) {
            intentQueue.add(getIntent());
        } else {
            rootUri = savedInstanceState.getString("main_root_uri");
            Fragment restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (restored instanceof FragmentCallbacks) {
                currentScreen = (FragmentCallbacks) restored;
            }
        }
        Observable<SessionState> sessions = ServiceLocator.get(NavigationObservableHolder.class).sessionState;
        readySubscription = Observable.combineLatest(featureFlags.getFlags(), sessions, new Func2<Flags, SessionState, Object[]>() {
            @Override
            public Object[] call(Flags flags, SessionState state) {
                return new Object[] {flags, state};
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object[]>() {
            @Override
            public void call(Object[] flagsAndSession) {
                flags = (Flags) flagsAndSession[0];
                listenForScreensaverAds(flags);
                fetchSponsorships(flags);
                if (precache == null) {
                    precache = PrecacheHost.attach(MainActivity.this, flags);
                    if (getSupportFragmentManager().findFragmentByTag("churn_locked_state") == null) {
                        // Headless: shows the churn locked-state screen when its flags allow it.
                        getSupportFragmentManager().beginTransaction()
                                .add(unnamed.ChurnLockedStateFragment.newInstance(flags), "churn_locked_state").commitAllowingStateLoss();
                    }
                    // The update check, and the partner activation: the backend's next step for this
                    // user; the partner token is fetched again whenever the connection type changes.
                    startService(new Intent(MainActivity.this, com.spotify.music.spotlets.update.UpdateCheckerService.class));
                    startService(com.spotify.music.spotlets.networkoperatorpremiumactivation.service.PartnerActivationService
                            .createIntent(MainActivity.this, null, null));
                    // The now playing cards' lists: the behind-the-lyrics tracks and the artists with concerts.
                    startService(com.spotify.mobile.android.spotlets.behindthelyrics.service.BehindTheLyricsResourcesAndTracksFetcher
                            .createIntent(MainActivity.this));
                    startService(com.spotify.mobile.android.spotlets.behindthelyrics.service.ConcertsFetcher.createIntent(MainActivity.this));
                    partnerTokens = new unnamed.ConnectionTypeMonitor(MainActivity.this);
                    partnerTokens.addListener(new unnamed.ConnectivityTokenListener(unnamed.TokenFetcherFactory.create(MainActivity.this)));
                }
                sessionState = (SessionState) flagsAndSession[1];
                handleIntents();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Main activity could not read the flags or the session", new Object[0]);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intentQueue.add(intent);
        handleIntents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        snackbarController.attach(this);
        miniPlayer.start();
        // Back in the app: the note for a station that autoplay started meanwhile.
        com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity.showCachedSeed(this);
    }

    @Override
    protected void onPause() {
        snackbarController.detach();
        miniPlayer.stop();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ui.save(outState);
        outState.putString("main_root_uri", rootUri);
    }

    @Override
    protected void onDestroy() {
        if (readySubscription != null) {
            readySubscription.unsubscribe();
        }
        if (screensaverAdsListening) {
            ServiceLocator.get(AdSlotManager.class).removeScreensaverAdListener(screensaverAds.adListener);
        }
        if (precache != null) {
            precache.detach();
        }
        if (partnerTokens != null) {
            partnerTokens.stop();
        }
        super.onDestroy();
    }

    /**
     * Screens change their toolbar items through the options menu (a screen added or removed, or
     * one asking for it): the toolbar, kept over the screens, is filled again from the menu.
     */
    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        if (toolbarController != null) {
            toolbarController.menuHost.setShowBack(getSupportFragmentManager().getBackStackEntryCount() > 0);
            toolbarController.refreshMenu();
            toolbarView.bringToFront();
        }
    }

    /** A dialog on a screen is shown: it is logged as a page view (identifier, then URI). */
    @Override
    public void onAttached(String pageIdentifier, String uri) {
        getPageViewLogger().logPageView(pageIdentifier, uri);
    }

    /** The dialog went away: the screen under it is shown again. */
    @Override
    public void onDetached() {
        if (ui.getCurrentUri() != null) {
            getPageViewLogger().logPageView(ui.getCurrentUri());
        }
    }

    public ActivityComponent getComponent() {
        return component;
    }

    /** The hubs screens shown here take their members from the activity component's legacy injector. */
    @Override
    public unnamed.LegacyInjector legacyInjector(Fragment fragment) {
        return component.createLegacyInjector(fragment instanceof unnamed.FragmentBase ? new unnamed.FragmentModule((unnamed.FragmentBase) fragment) : null);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /** The current screen handles back first; otherwise the previous screen comes back. */
    @Override
    public void onBackPressed() {
        if (backPressHandler != null && backPressHandler.onBackPressed()) {
            return;
        }
        if (currentPresenter != null && currentPresenter.onBackPressed()) {
            return;
        }
        Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (shown instanceof BackPressHandler && ((BackPressHandler) shown).onBackPressed()) {
            return;
        }
        super.onBackPressed();
        Fragment now = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (now instanceof FragmentCallbacks) {
            currentScreen = (FragmentCallbacks) now;
        }
        int depth = getSupportFragmentManager().getBackStackEntryCount();
        String nowUri = depth > 0 ? getSupportFragmentManager().getBackStackEntryAt(depth - 1).getName() : rootUri;
        if (nowUri != null) {
            ui.setCurrentUri(nowUri);
        }
    }

    @Override
    public void setBackPressHandler(BackPressHandler handler) {
        backPressHandler = handler;
    }

    @Override
    public void setCurrentPresenter(BackPressHandler presenter) {
        currentPresenter = presenter;
    }

    /** A screen (the messenger content picker) asks to open a link it chose: shown like any link. */
    @Override
    public void onNavigationRequested(String link, String title) {
        onNewIntent(IntentFactory2.create(this, link).title(title).intent);
    }

    @Override
    public void setFragmentTitle(Fragment fragment, String title) {
        setTitle(title);
    }

    @Override
    public ScreensaverAdPresenter getScreensaverAd() {
        return screensaverAds.getScreensaverAd();
    }

    /** Once the flags are known, screensaver ads that become ready are shown over the screens. */
    private void listenForScreensaverAds(Flags flags) {
        screensaverAds.flags = flags;
        if (!screensaverAdsListening) {
            screensaverAdsListening = true;
            ServiceLocator.get(AdSlotManager.class).addScreensaverAdListener(screensaverAds.adListener);
        }
    }

    /** With the sponsorships flag on, the sponsorships are fetched once; the server's TTL then refreshes them. */
    private void fetchSponsorships(Flags flags) {
        if (unnamed.SponsorshipManager.isEnabled(flags)) {
            unnamed.SponsorshipManager sponsorships = ServiceLocator.get(unnamed.SponsorshipManager.class);
            if (!sponsorships.enabled) {
                sponsorships.enabled = true;
                sponsorships.fetchSponsorships();
            }
        }
    }

    @Override
    public FragmentCallbacks getFragment() {
        return currentScreen;
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void navigateToQuery(Fragment fragment, String query) {
        onNewIntent(IntentFactory2.create(this, com.spotify.music.libs.viewuri.ViewUri.SCHEME + "search:" + Uri.encode(query)).intent);
    }

    /** The screen shown last, or null before the first. */
    public FragmentCallbacks getCurrentScreen() {
        return currentScreen;
    }

    /** Shows the screens of the queued intents, in order, once flags and session are known. */
    void handleIntents() {
        if (flags == null || sessionState == null || isFinishing()) {
            return;
        }
        Intent intent;
        while ((intent = intentQueue.poll()) != null) {
            show(intent);
        }
    }

    private void show(Intent intent) {
        String uri = intent.getDataString();
        if (uri == null || uri.isEmpty()) {
            uri = ui.getCurrentUri() != null ? ui.getCurrentUri() : START_URI;
        }
        String title = intent.getStringExtra(IntentBuilder.EXTRA_TITLE);
        LinkUri link = LinkUri.parse(uri);
        if (link.linkType == com.spotify.mobile.android.util.LinkType.PLAYER_VIEW) {
            // The now playing view link (the view of ViewUris.NOW_PLAYING_CONTEXT_MENU's menu) opens
            // the player activity's full-screen player (NowPlayingFragment).
            startActivity(com.spotify.mobile.android.ui.activity.PlayerActivity.createIntent(this, flags));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.PLAY_NOWPLAYING) {
            // The now playing link opens the full-screen player over this activity.
            Flags linkFlags = unnamed.FlagsHelper.fromArguments(intent.getExtras());
            startActivity(com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(this,
                    linkFlags.values().isEmpty() ? flags : linkFlags));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.FULLSCREEN_VIDEO_PLAYER) {
            // The fullscreen video link opens the full-screen video player over this activity.
            unnamed.VideoActivityLauncher.create(this).start(unnamed.FeatureIdentifiers.NOW_PLAYING);
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.NETWORK_STATS_LIMIT
                || link.linkType == com.spotify.mobile.android.util.LinkType.NETWORK_STATS_USAGE) {
            // The network stats links open their activity, which reads the mode from the link.
            startActivity(new Intent(this, com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity.class)
                    .setData(Uri.parse(uri)));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.LOGIN_START
                || link.linkType == com.spotify.mobile.android.util.LinkType.LOGIN_WELCOME) {
            // The login-signup and welcome links open the login flow at its start (welcome) page,
            // with the flags (a new account's onboarding follows them).
            Bundle flagArgs = new Bundle();
            flagArgs.putParcelable(unnamed.FlagsHelper.KEY, flags);
            startActivity(unnamed.LoginFlowActivity.createIntent(this, unnamed.LoginFlowActivity.SCREEN_START, flagArgs));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.LOGIN_FACEBOOK) {
            // The Facebook login link opens the login flow's Facebook signup for the signed-in account.
            startActivity(unnamed.LoginFlowActivity.createIntent(this, unnamed.LoginFlowActivity.SCREEN_FACEBOOK_SIGNUP, null));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.ONBOARDING_NOTIFICATION_CENTER_ROOT
                || link.linkType == com.spotify.mobile.android.util.LinkType.ONBOARDING_NOTIFICATION_DETAIL) {
            // The notification center links (the toolbar bell) open the onboarding notification activity.
            startActivity(new Intent(this, com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity.class)
                    .setData(Uri.parse(uri)));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.ONBOARDING_TOOLTIP) {
            // The onboarding tooltip link shows its onboarding overlay (title, message and image come with the link).
            startActivity(com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity.createIntent(this, uri,
                    title, intent.getStringExtra("message"), intent.getStringExtra("image_uri")));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.TASTE_ARTIST) {
            // The taste onboarding's artist link opens the artist picker.
            startActivity(new Intent(this, com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity.class));
            return;
        }
        if (com.spotify.music.libs.viewuri.ViewUris.ASSISTED_CURATION.toString().equals(uri)) {
            // The mix builder's own address (a home card's target) opens the mix builder, as the home adapters do.
            startActivity(com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.createIntent(this, flags));
            return;
        }
        if (link.linkType == com.spotify.mobile.android.util.LinkType.DRIVING_MODE) {
            // The driving link opens driving mode.
            startActivity(com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.createIntent(this, "link"));
            return;
        }
        if (link.linkType.name().startsWith("LOCAL_FILES_IMPORT")) {
            // The local files import links open the import screen on the page they name (the
            // albums, artists or folders page by its key; songs, the first page, otherwise).
            startActivity(com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity.createIntent(this, flags,
                    com.spotify.mobile.android.spotlets.localfiles.adapter.ItemsFragmentAdapter$Page.fromKey(uri.substring(uri.lastIndexOf(':') + 1))));
            return;
        }
        if (unnamed.PremiumLinks.open(this, link)) {
            return;
        }
        FragmentCallbacks screen = linkFragmentResolver.resolveFragmentForIntent(LinkUri.parse(uri), intent, title, flags, sessionState, null, null);
        if (screen == LinkFragmentResolver.NO_OP_FRAGMENT || screen == LinkFragmentResolver.UNRESOLVED_FRAGMENT) {
            Logger.debug("No screen for link %s", new Object[] {uri});
            if (currentScreen == null && !START_URI.equals(uri)) {
                show(new Intent(Intent.ACTION_VIEW, Uri.parse(START_URI)));
            }
            return;
        }
        Fragment fragment = screen.getFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getClass().getSimpleName());
        if (currentScreen != null) {
            transaction.addToBackStack(uri);
        } else {
            rootUri = uri;
        }
        transaction.commit();
        currentScreen = screen;
        navigationHistory.add(uri);
        ui.setCurrentUri(uri);
        String screenTitle = screen.getTitle(this, flags);
        if (screenTitle != null && !screenTitle.isEmpty()) {
            setTitle(screenTitle);
        }
    }
}
