/*
 * Hosts the home start page: it requests a hub page from a base URI, decorated with client query
 * parameters, renders the returned porcelain JSON page, and merges extra content described in the
 * page's extra data. createCollection runs on each render; it updates the freshness store,
 * animation settings and swipe-demo scheduling, and when recently-played metadata exists it wraps
 * the page collection in a recently-played collection. onCreate assembles the controller group,
 * and onViewCreated builds the recently-played controller and collection, so both must run before
 * createCollection and the lifecycle callbacks that read them. A refresh time saved in preferences
 * is sent back as force-refresh, and taste-onboarding or debug-dialog results reload the page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.fresh.FreshItem;
import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsRenderType;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.startpage.FreshnessIndicatorMetadata;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedMetadata;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews;
import com.spotify.mobile.android.spotlets.startpage.StartPageMetadata;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.StartPageLayoutManager;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.mobile.android.util.localization.SpotifyLocale;
import com.spotify.mobile.android.util.ui.BadgesFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.common.AbstractContentFragment;
import com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity;
import com.spotify.paste.graphics.drawable.BadgedDrawable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Root fragment of the home navigation group; it also acts as the recently-played listener and
 * supplies its own toolbar items.
 */
public final class StartPageFragment extends PorcelainJsonPageFragment
    implements NavigationItem, RecentlyPlayedListener, ToolbarMenuConfigurable
{
    /**
     * Default hub endpoint; onCreate accepts an alternative base from the intent only if it has
     * this scheme and host.
     */
    private static final Uri BASE_URI = Uri.parse("hm://intro/v1/hub");
    /**
     * Holds the millisecond time of the last refresh; decorateUri sends it as force-refresh when
     * it is non-zero.
     */
    private static final PreferenceKey<Object, Long> REFRESH_KEY = PreferenceKey.create("startpagefragment-refresh");
    /**
     * Current user from session state, hashed in createRequest into the cache identifier.
     */
    private String username;
    /**
     * Starts as an empty subscription, so the unsubscribe calls in onCreate and onDestroyView are
     * harmless before a real subscription exists.
     */
    private Subscription notificationSubscription;
    /**
     * Written by NotificationCountCallback; a value above zero makes configureToolbarMenu draw a
     * badged bell.
     */
    int notificationCount;
    BannerPresenter bannerPresenter;
    /**
     * Placed into the controller group in onCreate; createCollection writes fresh items into its
     * store.
     */
    ItemHolder freshnessIndicatorController;
    Flags flags;
    PlaybackQueue playbackQueue;
    SettingsStore2 settingsStore;
    BadgesFactory badgesFactory;
    ConfigResolver configResolver;
    /**
     * Created in onViewCreated around the recently-played adapter; its offset maps recently-played
     * ranges to positions in the page adapter.
     */
    private RecentlyPlayedCollection collection;
    private RecentlyPlayedController recentlyPlayed;
    /**
     * URI used by createRequest; replaced in onCreate by an accepted intent extra, or later by an
     * hm URI chosen in the debug dialog.
     */
    private Uri baseUri;
    private ControllerGroup controllerGroup;
    /**
     * Created in onCreate, so posts through it run on the thread that ran onCreate.
     */
    Handler handler;
    /**
     * True only while the item-removal controller's setPage renders a page, the one case in which
     * createCollection turns animations on.
     */
    private boolean isRendering;
    /**
     * Non-null only when the swipe onboarding demo flag was on during onCreate.
     */
    private SwipeOnboardingController swipeOnboardingController;

    /**
     * Starts with the default base URI, an empty username and an empty subscription.
     */
    public StartPageFragment()
    {
        ServiceLocator.get(SessionManager.class);
        baseUri = BASE_URI;
        username = "";
        notificationSubscription = Subscriptions.empty();
    }

    /**
     * Converts the child of node at key into type; returns null when node is null, the key is
     * absent or conversion fails (after logging), so callers treat every such case as missing
     * metadata.
     */
    private static <T extends JacksonModel> T parseMetadata(Class<T> type, JsonNode node, String key)
    {
        if (node != null)
        {
            JsonNode child = node.get(key);
            if (child != null)
            {
                try
                {
                    return objectMapper().treeToValue(child, type);
                }
                catch (JsonProcessingException e)
                {
                    Logger.exception(e, "Could not parse %s from %s", new Object[] {
                        type, node
                    });
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Attaches the given flags to the new fragment through FlagsHelper before it is used.
     */
    public static StartPageFragment newInstance(Flags flags1)
    {
        StartPageFragment startPageFragment = new StartPageFragment();
        FlagsHelper.setFlags(startPageFragment, flags1);
        return startPageFragment;
    }

    /**
     * Forwards event to the page-load logger only while the logger's state equals 1; in any other
     * state the event is dropped.
     */
    private void logEvent(String event)
    {
        boolean loading;
        if (((PorcelainFragment) this).pageLoadLogger.state == 1)
        {
            loading = true;
        } else
        {
            loading = false;
        }
        if (loading)
        {
            ((PorcelainFragment) this).pageLoadLogger.log(event);
        }
    }

    /**
     * Appends key=value only if the original URI lacked key, so a parameter already present in the
     * URI wins; e.g. a URI carrying client-platform=ios keeps ios and gains no second
     * client-platform.
     */
    private static void appendIfAbsent(Set<String> set, Uri.Builder builder, String key, String value)
    {
        if (!set.contains(key))
        {
            builder.appendQueryParameter(key, value);
        }
    }

    /**
     * Builds a new mapper on every call from the session manager's builder, with
     * FAIL_ON_IGNORED_PROPERTIES off so properties marked as ignored do not fail deserialization.
     */
    protected static ObjectMapper objectMapper()
    {
        return ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false).build();
    }

    /**
     * Clearing data and resetting the state to INITIAL makes the next retrieval a fresh load; the
     * fetch starts at once only when hasCards is true.
     */
    private void reloadPage()
    {
        ((AbstractContentFragment) this).data = null;
        ((AbstractContentFragment) this).dataRetrievingState = AbstractContentFragment.DataRetrievingState.INITIAL;
        if (hasCards())
        {
            retrieveData();
        }
    }

    /**
     * Stores the current time under REFRESH_KEY; the next decorateUri call adds it as
     * force-refresh.
     */
    private void saveLastRefresh()
    {
        CacheEditor editor = ServiceLocator.get(PreferencesFactory.class).get(getContext()).edit();
        PreferenceKey key = REFRESH_KEY;
        LocaleHelper localeHelper = LocaleHelper.INSTANCE;
        editor.putLong(key, LocaleHelper.currentTimeMillis()).apply();
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier()
    {
        return FeatureIdentifiers.START_PAGE;
    }

    @Override
    public final PageViewInfo getPageViewInfo()
    {
        return PageViewInfo.create(PageIdentifiers.START_PAGE, null);
    }

    @Override
    public final void scrollToTop()
    {
        ((PorcelainContentView) ((AbstractContentFragment) this).contentView).stickyView.recyclerView.scrollToPosition(0);
    }

    /**
     * Records data_loaded, subject to the logger-state check in logEvent.
     */
    @Override
    protected final void onContentLoaded()
    {
        logEvent("data_loaded");
    }

    @Override
    protected final RecyclerView.LayoutManager createLayoutManager()
    {
        // checkNotNull fails fast if the fragment has no context yet.
        return new StartPageLayoutManager(Preconditions.checkNotNull(getContext()));
    }

    /**
     * Tells the adapter that two items starting at the recently-played collection's offset were
     * removed; nothing is done when the view no longer exists.
     */
    @Override
    public final void onCleared()
    {
        if (getView() != null)
        {
            ((PorcelainContentView) ((AbstractContentFragment) this).contentView).stickyView.recyclerView.getAdapter().notifyItemRangeRemoved(collection.getOffset(), 2);
        }
    }

    protected final Uri decorateUri(Uri uri)
    {
        Flags flags1 = getFlags();
        // Names are read once from the input URI, so each check is against the original parameters
        // only.
        Set queryParameterNames = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon();
        appendIfAbsent(queryParameterNames, builder, "client-platform", "android");
        appendIfAbsent(queryParameterNames, builder, "client-locale", SpotifyLocale.getLocaleString());
        LocaleHelper localeHelper = LocaleHelper.INSTANCE;
        appendIfAbsent(queryParameterNames, builder, "client-timezone", LocaleHelper.getTimeZone().getID());
        appendIfAbsent(queryParameterNames, builder, "client-version", ServiceLocator.get(VersionInfo.class).getVersionName());
        appendIfAbsent(queryParameterNames, builder, "shows", String.valueOf(FeatureFlags2.isShowsEnabled(flags1)));
        appendIfAbsent(queryParameterNames, builder, "video-shows", String.valueOf(FeatureFlags2.isVideoShowsEnabled(flags1)));
        appendIfAbsent(queryParameterNames, builder, "tablet-layout", String.valueOf(DeviceUtils.isTablet(getContext())));
        // A missing key reads as 0, so no force-refresh is sent until saveLastRefresh has run at
        // least once.
        long lastRefresh = ServiceLocator.get(PreferencesFactory.class).get(getContext()).getLong(REFRESH_KEY, 0L);
        if (lastRefresh != 0L)
        {
            appendIfAbsent(queryParameterNames, builder, "force-refresh", String.valueOf(lastRefresh));
        }
        return builder.build();
    }

    /**
     * Runs for every rendered page and has side effects besides returning the collection: it
     * updates the freshness store, animation settings, the swipe demo and the recently-played
     * controller before choosing which collection to render.
     */
    @Override
    protected final PorcelainCollection<?> createCollection(PorcelainPage page)
    {
        PorcelainCollection pageCollection = super.createCollection(page);
        JsonNode extraData = page.getExtraData();
        RecentlyPlayedMetadata recentlyPlayedMetadata = parseMetadata(RecentlyPlayedMetadata.class, extraData, "experimental-zi-recently-played");
        StartPageMetadata startPageMetadata = parseMetadata(StartPageMetadata.class, extraData, "experimental-zi-start-page");
        // Freshness metadata is only parsed when the freshness flag is on; otherwise the store is
        // left untouched.
        if (FeatureFlags.isFreshnessIndicatorEnabled(flags))
        {
            FreshnessIndicatorMetadata freshnessMetadata = parseMetadata(FreshnessIndicatorMetadata.class, extraData, "experimental-freshness-indicator");
            if (freshnessMetadata != null)
            {
                ItemHolder freshnessController = controllerGroup.itemHolder;
                Set items = freshnessMetadata.items();
                FreshItemStore store = freshnessController.item;
                // Stale items are skipped; an item whose uri is already stored keeps the stored
                // view time but takes the new update time; an unknown uri is stored as received.
                for (FreshItem item : (Set<FreshItem>) items)
                {
                    if (!FreshItemStore.isStale(item.lastUpdated()))
                    {
                        FreshItem storedItem = store.items.get(item.uri());
                        if (storedItem != null)
                        {
                            Map storedItems = store.items;
                            String uri = item.uri();
                            // The stored entry was found under item.uri(), and this check requires
                            // it to carry that same uri.
                            Preconditions.checkArgument(item.uri().equals(storedItem.uri()));
                            // Keep the previous view time, take the new update time
                            storedItems.put(uri, FreshItem.create(item.uri(), item.lastUpdated(), storedItem.lastViewed()));
                            continue;
                        }
                        store.items.put(item.uri(), item);
                    }
                }
                // Persists once after the loop, even when every item was stale.
                store.persist();
            }
        }
        boolean animationsEnabled;
        if (startPageMetadata != null && startPageMetadata.isAnimationsEnabled())
        {
            animationsEnabled = true;
        } else
        {
            animationsEnabled = false;
        }
        boolean animateNow;
        // Animations run only when metadata enables them and the render comes from setPage, which
        // sets isRendering; an ordinary load renders without them.
        if (animationsEnabled && isRendering)
        {
            animateNow = true;
        } else
        {
            animateNow = false;
        }
        setAnimationsEnabled(animateNow);
        // The change-animation setting follows the metadata whenever animations are enabled, even
        // outside setPage; startPageMetadata is non-null here because animationsEnabled requires
        // it.
        if (animationsEnabled)
        {
            // The setting is applied only if the recycler's animator is a SimpleItemAnimator; any
            // other animator is left as is.
            RecyclerView.ItemAnimator itemAnimator = ((PorcelainContentView) ((AbstractContentFragment) this).contentView).stickyView.recyclerView.getItemAnimator();
            if ((Object) itemAnimator instanceof android.support.v7.widget.SimpleItemAnimator)
            {
                ((android.support.v7.widget.SimpleItemAnimator) (Object) itemAnimator).setSupportsChangeAnimations(startPageMetadata.isChangeAnimationsEnabled());
            }
        }
        // On each render the controller stops watching scroll and cancels any pending demo, then
        // schedules one delayed demo or removes its scroll listener.
        if (swipeOnboardingController != null)
        {
            SwipeOnboardingController onboardingController = swipeOnboardingController;
            Assertions.assertMainThread("Not called on main looper");
            onboardingController.watchingScroll = false;
            onboardingController.demoHandler.removeCallbacksAndMessages(null);
            Cache<Object> preferences = onboardingController.getPreferences();
            // A demo is scheduled only if the completion flag is unset and fewer than 10 attempts
            // are recorded; e.g. 9 attempts still schedules, 10 does not.
            int attempts = preferences.getInt(SwipeOnboardingController.swipeOnboardingAttemptsFlag, 0);
            if (!preferences.getBoolean(SwipeOnboardingController.swipeOnboardingFlag, false) && attempts < 10)
            {
                Logger.debug("Scheduling swipe demo attempt in %dms. Attempt %d of %d", new Object[] {
                    Long.valueOf(onboardingController.demoDelayMillis), Integer.valueOf(attempts), Integer.valueOf(10)
                });
                onboardingController.demoHandler.sendEmptyMessageDelayed(0, onboardingController.demoDelayMillis);
            } else
            {
                Logger.debug("No swipe demo will be scheduled", new Object[0]);
                onboardingController.getRecyclerView().removeOnScrollListener(onboardingController.scrollListener);
            }
        }
        if (recentlyPlayedMetadata != null)
        {
            RecentlyPlayedController controller = recentlyPlayed;
            PorcelainJsonBaseItem header = recentlyPlayedMetadata.getHeader();
            int numberOfItems = recentlyPlayedMetadata.getNumberOfItems();
            int position = recentlyPlayedMetadata.getPosition();
            String type = recentlyPlayedMetadata.getType();
            Logger.debug("Recently played initialized, number of items=%d, position=%d, type=%s", new Object[] {
                Integer.valueOf(numberOfItems), Integer.valueOf(position), type
            });
            // A null header in the metadata throws here.
            Card2 headerCard = (Card2) Preconditions.checkNotNull(header);
            Card2 previousHeader = (Card2) controller.header;
            boolean sameHeader;
            // Headers match when type, title, subtitle and image URI are all equal; a missing
            // previous header counts as a change.
            if (previousHeader != null && headerCard.getInfo().getType() == previousHeader.getInfo().getType() && TextUtils.equals(headerCard.getInfo().getTitle(), previousHeader.getInfo().getTitle()) && TextUtils.equals(headerCard.getInfo().getSubtitle(), previousHeader.getInfo().getSubtitle()) && TextUtils.equals(headerCard.getInfo().getImageUri(), previousHeader.getInfo().getImageUri()))
            {
                sameHeader = true;
            } else
            {
                sameHeader = false;
            }
            boolean headerChanged;
            if (!sameHeader)
            {
                headerChanged = true;
            } else
            {
                headerChanged = false;
            }
            boolean changed;
            // The controller rebinds only when the header, item count, position or type differs,
            // so an identical re-render keeps the bound views; the new values are stored either
            // way.
            if (!headerChanged && controller.itemCount == numberOfItems && controller.position == position && TextUtils.equals(controller.type, type))
            {
                changed = false;
            } else
            {
                changed = true;
            }
            controller.header = (Parcelable) header;
            controller.itemCount = numberOfItems;
            controller.position = position;
            controller.type = type;
            if (changed)
            {
                controller.bind(controller.target, type);
            }
            // The page collection becomes the delegate of the recently-played collection, which is
            // placed at the controller's position.
            collection.delegate = Preconditions.checkNotNull(pageCollection);
            collection.setPosition(recentlyPlayed.position);
            return collection;
        }
        // Without recently-played metadata the plain page collection is rendered.
        return pageCollection;
    }

    @Override
    public final String getTitle(Context context, Flags flags1)
    {
        return context.getString(2131363717);
    }

    /**
     * Shifts a range inside the recently-played block into adapter positions by the collection's
     * offset; e.g. offset 3, start 1, count 2 notifies positions 4 and 5.
     */
    @Override
    public final void onRangeChanged(int start, int count)
    {
        if (getView() != null)
        {
            ((PorcelainContentView) ((AbstractContentFragment) this).contentView).stickyView.recyclerView.getAdapter().notifyItemRangeChanged(collection.getOffset() + start, count);
        }
    }

    @Override
    protected final void onSessionStateChanged(SessionState sessionState)
    {
        // Set before the superclass handles the state, so a request built afterwards uses the new
        // user in its cache identifier.
        username = sessionState.getCurrentUser();
        super.onSessionStateChanged(sessionState);
        if (hasConnected(sessionState))
        {
            logEvent("session_connected");
        }
        RecentlyPlayedController controller = recentlyPlayed;
        // Starts the recently-played loader only if it is not already running, and then, if a
        // target is bound, posts a refresh after 5000 ms.
        if (!controller.loader.isStarted())
        {
            controller.loader.start(controller.loaderListener);
            if (controller.target != null)
            {
                controller.handler.postDelayed(controller.refreshRunnable, 5000L);
            }
        }
        bannerPresenter.onSessionStateChanged(sessionState);
    }

    @Override
    public final void configureToolbarMenu(ToolbarMenu toolbarMenu)
    {
        // The debug item appears only when the debug-menu flag equals "A"; its action opens the
        // dialog whose result returns as request 102.
        if (TextUtils.equals("A", (CharSequence) getFlags().get(FlagKeys.START_PAGE_DEBUG_MENU)))
        {
            SpotifyIconDrawable debugIcon = new SpotifyIconDrawable(getContext(), SpotifyIcon.DEBUG);
            debugIcon.setIconSize((float) DensityUtil.dpToPx(16.0F, getResources()));
            toolbarMenu.addItem(2131951642, "Debug").setIcon(debugIcon).setAction(new DebugMenuRunnable(this));
        }
        // With the notification center on, the bell carries a count badge when the count is above
        // zero; otherwise the SHOW_TOOLBAR_BELL flag alone adds a plain bell whose action gets
        // only the context.
        if (NotificationFlags.isNotificationCenterEnabled(getFlags()))
        {
            PlaybackQueue queue = playbackQueue;
            String viewUri = ViewUris.START_PAGE.toString();
            int count = notificationCount;
            Context context = toolbarMenu.getContext();
            Drawable drawable;
            // E.g. a count of 3 draws the bell with a top-right badge showing 3, with badge sizes
            // converted from dp; a count of 0 draws the bare bell.
            if (count > 0)
            {
                int badgeTextSize = DensityUtil.dpToPx(14.0F, context.getResources());
                int badgeColor = ContextCompat.getColor(context, 2131820833);
                int badgeTextColor = ContextCompat.getColor(context, 2131820815);
                int badgeOffset = DensityUtil.dpToPx(-6.0F, context.getResources());
                int badgePadding = DensityUtil.dpToPx(10.0F, context.getResources());
                drawable = BadgesFactory.createBadgedDrawable(context, new SpotifyIconDrawable(context, SpotifyIconV2.BELL, context.getResources().getDimensionPixelSize(2131558966)), count, BadgedDrawable.BadgePosition.TOP_RIGHT, badgeColor, badgeTextColor, badgeTextSize, badgeOffset, badgePadding);
            } else
            {
                drawable = new SpotifyIconDrawable(context, SpotifyIconV2.BELL, context.getResources().getDimensionPixelSize(2131558966));
            }
            toolbarMenu.addItem(2131951630, 2131362931).setIcon(drawable).setAction(new NotificationCenterAction(queue, viewUri, context));
        } else
        if (getFlags().get(FlagKeys.SHOW_TOOLBAR_BELL))
        {
            Context context = toolbarMenu.getContext();
            SpotifyIconDrawable icon = new SpotifyIconDrawable(context, SpotifyIconV2.BELL, context.getResources().getDimensionPixelSize(2131558966));
            toolbarMenu.addItem(2131951628, 2131361956).setIcon(icon).setAction(new NotificationCenterAction(context));
            return;
        }
    }

    @Override
    protected final void injectDependencies(ViewFactory viewFactory, FragmentModule renderContext)
    {
        // The injector built from the view factory fills this fragment's injected fields.
        viewFactory.createStartPageInjector(renderContext).inject(this);
    }

    /**
     * A NAVIGATE link to the start page itself saves the refresh time and reloads in place; a link
     * to taste onboarding opens it with request code 100, handled in onActivityResult; other links
     * go to the superclass.
     */
    @Override
    protected final boolean onNavigationLinkClicked(PorcelainNavigationLink link, int position, int section)
    {
        if (link.getType() == PorcelainNavigationLink.Type.NAVIGATE && ViewUris.START_PAGE.matches(link.getUri()))
        {
            saveLastRefresh();
            reloadPage();
            return true;
        }
        if (link.getType() == PorcelainNavigationLink.Type.NAVIGATE && ViewUris.TASTE_ONBOARDING.matches(link.getUri()))
        {
            startActivityForResult(TasteToolbarActivity.createIntent(getActivity(), null), 100);
            return true;
        } else
        {
            return super.onNavigationLinkClicked(link, position, section);
        }
    }

    /**
     * Toggles playback when the card matches what is playing; any other case, including no
     * observer, falls through to the superclass.
     */
    @Override
    protected final boolean onPlayButtonClicked(RequestInfo card2Info, int position, int section)
    {
        PlayerStateObserver observer = ((PorcelainPageFragment) this).playerStateObserver;
        if (observer != null)
        {
            String context = card2Info.getContext();
            PlayerStateObserver currentObserver = ((PorcelainPageFragment) this).playerStateObserver;
            boolean isCurrent;
            // A match needs at least one of context and uri set, and each one that is set must be
            // what is playing; e.g. a matching context with a null uri counts as current, while a
            // set but different uri does not.
            if (currentObserver != null && (context != null || card2Info.getUri() != null))
            {
                if (context == null || currentObserver.isPlayingContext(context))
                {
                    String uri = card2Info.getUri();
                    if (uri == null || currentObserver.isPlayingUri(uri))
                    {
                        isCurrent = true;
                    } else
                    {
                        isCurrent = false;
                    }
                } else
                {
                    isCurrent = false;
                }
            } else
            {
                isCurrent = false;
            }
            if (isCurrent)
            {
                // A current card pauses when playing and resumes otherwise, and the click is
                // consumed either way.
                if (observer.isPlaying())
                {
                    Logger.debug("Pausing player", new Object[0]);
                    observer.player.pause();
                    return true;
                }
                Logger.debug("Resuming player", new Object[0]);
                observer.player.resume();
                return true;
            }
        }
        return super.onPlayButtonClicked(card2Info, position, section);
    }

    @Override
    public final boolean isRootFragment()
    {
        return true;
    }

    @Override
    public final ViewUri getViewUri()
    {
        return ViewUris.START_PAGE;
    }

    @Override
    protected final HolderFactory createViewFactory()
    {
        // The view factory shares the controller group built in onCreate, so it must be created
        // after onCreate.
        return new StartPageViewFactory(controllerGroup, flags);
    }

    public final NavigationItem.NavigationGroup getNavigationGroup()
    {
        return NavigationItem.NavigationGroup.HOME;
    }

    @Override
    protected final AdapterUpdateListener getAdapterUpdateListener()
    {
        // Adapter updates go through the deferred adapter updater built in onCreate.
        return controllerGroup.pageController;
    }

    @Override
    protected final FeatureIdentifier getPageFeatureIdentifier()
    {
        return FeatureIdentifiers.START_PAGE;
    }

    @Override
    protected final SpotifyIconV2 getEmptyIcon()
    {
        return SpotifyIconV2.HOME;
    }

    /**
     * Hashes the UTF-8 username with SHA-256 to build the cache identifier, so each user gets a
     * different identifier; if the algorithm is unavailable the identifier falls back to "".
     */
    @Override
    protected final Request createRequest()
    {
        String s;
        try
        {
            s = new String(MessageDigest.getInstance("SHA-256").digest(username.getBytes(Charset.forName("UTF-8"))));
        }
        catch (NoSuchAlgorithmException e)
        {
            Logger.error("Failed to SHA256 username to add to the headers: %s", new Object[] {
                e.getMessage()
            });
            s = "";
        }
        // The request goes to the decorated base URI, so it carries the client parameters and any
        // force-refresh time.
        return RequestBuilder.get(decorateUri(baseUri).toString()).setHermesCacheIdentifier(s).build();
    }

    /**
     * Code 100 comes from taste onboarding and always saves a refresh time and reloads; code 102
     * comes from the debug dialog and loads from the URI it returned.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (requestCode == 100)
        {
            saveLastRefresh();
            reloadPage();
        } else
        if (requestCode == 102)
        {
            String selectedUri = DebugReleaseHistoryDialog.getTextExtra(intent);
            // A missing or empty selection is ignored.
            if (!TextUtils.isEmpty(selectedUri))
            {
                // Decorated before use, so the client parameters reach whichever server is chosen.
                Uri uri = decorateUri(Uri.parse(selectedUri));
                Logger.debug("Loading start page content from %s", new Object[] {
                    uri
                });
                // http and https URIs are fetched directly over OkHttp with the result delivered
                // through PageResponseCallback, leaving baseUri unchanged; hm URIs replace baseUri
                // and reload through the normal request; any other scheme is only logged and shown
                // in a toast.
                if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                {
                    okhttp3.Request request = new okhttp3.Request.Builder().url(uri.toString()).build();
                    ServiceLocator.get(HttpClientProvider.class).client.newCall(request).enqueue(new PageResponseCallback(this, uri));
                    return;
                }
                if ("hm".equalsIgnoreCase(uri.getScheme()))
                {
                    baseUri = uri;
                    reloadPage();
                    return;
                } else
                {
                    Logger.warn("Unknown/unsupported scheme, %s, in %s", new Object[] {
                        uri.getScheme(), uri
                    });
                    ServiceLocator.get(ToastPresenter.class).show(2131364081, 0, new Object[] {
                        uri.getScheme()
                    });
                    return;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The page's toolbar items come through the options menu (configureToolbarMenu).
        setHasOptionsMenu(true);
        // Created here, so PageResponseCallback posts its results to the thread that ran onCreate.
        handler = new Handler();
        Intent intent = getActivity().getIntent();
        if (intent != null)
        {
            Uri alternativeUri = (Uri) intent.getParcelableExtra("start_page_base_uri");
            if (alternativeUri != null && TextUtils.equals(BASE_URI.getScheme(), alternativeUri.getScheme()) && TextUtils.equals(BASE_URI.getHost(), alternativeUri.getHost()))
            {
                Logger.debug("Using alternative base Uri for start page, %s", new Object[] {
                    alternativeUri
                });
                baseUri = alternativeUri;
            }
        }
        // Looks up the adapter and recycler view at each call instead of capturing them, since
        // they exist only once the view is created.
        final DeferredAdapterUpdater adapterUpdater = new DeferredAdapterUpdater() {

            @Override
            public final RecyclerView.Adapter<?> getAdapter()
            {
                return (RecyclerView.Adapter) ((PorcelainPageFragment) StartPageFragment.this).adapter;
            }

            @Override
            public final RecyclerView getRecyclerView()
            {
                return ((PorcelainContentView) ((AbstractContentFragment) StartPageFragment.this).contentView).stickyView.recyclerView;
            }
        };
        ControllerGroupBuilder controllerGroupBuilder = new ControllerGroupBuilder();
        // URIs sent by the controllers get the same client parameters as the page request.
        controllerGroupBuilder.uriRequestSender = new UriRequestSender() {

            @Override
            public final Uri mapUri(Uri uri)
            {
                return StartPageFragment.this.decorateUri(uri);
            }
        };
        controllerGroupBuilder.itemRemovalController = new ItemRemovalController() {

            @Override
            public final PorcelainAdapter getAdapter()
            {
                return Preconditions.checkNotNull(((PorcelainPageFragment) StartPageFragment.this).adapter);
            }

            // Stops deferring updates and sets isRendering for the duration of the render, so
            // createCollection may animate, then restores both and records a refresh time;
            // resetting isRendering afterwards keeps later ordinary loads from animating.
            @Override
            public final void setPage(PorcelainJsonPage page)
            {
                adapterUpdater.deferUpdates = false;
                StartPageFragment.this.isRendering = true;
                StartPageFragment.this.renderPage(page, (PorcelainContentView) ((AbstractContentFragment) StartPageFragment.this).contentView);
                StartPageFragment.this.isRendering = false;
                adapterUpdater.deferUpdates = true;
                StartPageFragment.this.saveLastRefresh();
            }

            @Override
            public final PorcelainJsonPage getPage()
            {
                return (PorcelainJsonPage) Preconditions.checkNotNull(((PorcelainPageFragment) StartPageFragment.this).page);
            }
        };
        controllerGroupBuilder.pageController = adapterUpdater;
        controllerGroupBuilder.followController = new FollowController(getContext());
        controllerGroupBuilder.playbackController = new PlaybackController2(getContext(), ((PorcelainPageFragment) this).resolver, ViewUris.START_PAGE, FeatureIdentifiers.START_PAGE, IntentExtras.featureIdentifier(this));
        controllerGroupBuilder.tooltipController = new TooltipController(getActivity());
        controllerGroupBuilder.swipeController = new SwipeDismissController() {

            @Override
            public final PorcelainAdapter getAdapter()
            {
                return Preconditions.checkNotNull(((PorcelainPageFragment) StartPageFragment.this).adapter);
            }

            @Override
            public final RecyclerView getRecyclerView()
            {
                return ((PorcelainContentView) ((AbstractContentFragment) StartPageFragment.this).contentView).stickyView.recyclerView;
            }
        };
        controllerGroupBuilder.delayedAction = new DelayedActionController() {

            // Each delayed action only records a refresh time, so the next request sends
            // force-refresh.
            @Override
            public final void performAction()
            {
                StartPageFragment.this.saveLastRefresh();
            }
        };
        controllerGroupBuilder.dismissController = new StartPageDismissController(ServiceLocator.get(PreferencesFactory.class).get(getContext()));
        controllerGroupBuilder.itemHolder = freshnessIndicatorController;
        // Every slot is null-checked, so a missing controller fails here instead of at first use.
        controllerGroup = new ControllerGroup(Preconditions.checkNotNull(controllerGroupBuilder.pageController), Preconditions.checkNotNull(controllerGroupBuilder.followController), Preconditions.checkNotNull(controllerGroupBuilder.itemRemovalController), Preconditions.checkNotNull(controllerGroupBuilder.uriRequestSender), Preconditions.checkNotNull(controllerGroupBuilder.playbackController), Preconditions.checkNotNull(controllerGroupBuilder.tooltipController), Preconditions.checkNotNull(controllerGroupBuilder.swipeController), Preconditions.checkNotNull(controllerGroupBuilder.delayedAction), Preconditions.checkNotNull(controllerGroupBuilder.dismissController), Preconditions.checkNotNull(controllerGroupBuilder.itemHolder), (byte) 0);
        if (getFlags().isEnabled(FlagKeys.SWIPE_ONBOARDING_DEMO))
        {
            swipeOnboardingController = new SwipeOnboardingController() {

                @Override
                public final RecyclerView getRecyclerView()
                {
                    return ((PorcelainContentView) ((AbstractContentFragment) StartPageFragment.this).contentView).stickyView.recyclerView;
                }

                @Override
                public final PorcelainAdapter getAdapter()
                {
                    return ((PorcelainPageFragment) StartPageFragment.this).adapter;
                }
            };
        }
        // Any earlier subscription is dropped first, so at most one count subscription stays live;
        // fetch errors are only logged.
        if (NotificationFlags.isNotificationCenterEnabled(getFlags()))
        {
            notificationSubscription.unsubscribe();
            notificationSubscription = settingsStore.notificationCounts.subscribe(new NotificationCountCallback(this), ErrorActions.logError("Failed to fetch notification count"));
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        ContextMenus.setUp(this, menu);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Each controller in the group is destroyed along with the view.
        for (Lifecycle2 itemHolder : controllerGroup.controllers)
        {
            itemHolder.onDestroy();
        }
        bannerPresenter.onDestroyView();
        // Clearing the target stops later recently-played refreshes from binding to a view that is
        // gone.
        recentlyPlayed.target = null;
        notificationSubscription.unsubscribe();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // While paused the demo neither watches scroll nor fires; onResume adds the listener back.
        if (swipeOnboardingController != null)
        {
            SwipeOnboardingController onboardingController = swipeOnboardingController;
            Assertions.assertMainThread("Not called on main looper");
            onboardingController.getRecyclerView().removeOnScrollListener(onboardingController.scrollListener);
            onboardingController.demoHandler.removeCallbacksAndMessages(null);
        }
        for (Object controller : controllerGroup.controllers) { }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (swipeOnboardingController != null)
        {
            SwipeOnboardingController onboardingController = swipeOnboardingController;
            Assertions.assertMainThread("Not called on main looper");
            onboardingController.getRecyclerView().addOnScrollListener(onboardingController.scrollListener);
        }
        for (Object controller : controllerGroup.controllers) { }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // The layout state is captured before StateSaver writes the controller, so the saved
        // bundle includes it for onViewCreated to reapply.
        RecentlyPlayedController controller = recentlyPlayed;
        controller.savedLayoutState = controller.layoutStateHelper.save(controller.views.getLayoutManager());
        StateSaver.save(controller, bundle);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        bannerPresenter.onStart();
        for (Lifecycle2 itemHolder : controllerGroup.controllers)
        {
            itemHolder.onStart();
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        bannerPresenter.onStop();
        // Cancels the pending recently-played refresh and stops the loader, along with the banner
        // and each controller.
        RecentlyPlayedController controller = recentlyPlayed;
        controller.handler.removeCallbacks(controller.refreshRunnable);
        controller.loader.stop();
        for (Lifecycle2 itemHolder : controllerGroup.controllers)
        {
            itemHolder.onStop();
        }
    }

    /**
     * Builds the recently-played controller over the page adapter and the collection over its
     * adapter, so they can exist only after the superclass has created the view and adapter.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        ImpressionInfoBuilder impressionInfoBuilder = ImpressionInfo.builder(PorcelainMetricsRenderType.CAROUSEL);
        impressionInfoBuilder.position = 0;
        impressionInfoBuilder.sectionId = "shows-recently-played-group";
        ImpressionInfo impressionInfo = impressionInfoBuilder.build();
        Flags flags1 = getFlags();
        RecentlyPlayedViews views = new RecentlyPlayedViewsImpl(impressionInfo, flags1, getContext());
        views.setListener(this);
        recentlyPlayed = new RecentlyPlayedController(new RecentlyPlayedLoader(getContext(), ((PorcelainPageFragment) this).resolver, 20, FeatureFlags2.isShowsRecentlyPlayedEnabled(flags1), true, TempoFeatureCheck.isEnabled(flags1), true), views, Preconditions.checkNotNull(((PorcelainPageFragment) this).adapter));
        collection = new RecentlyPlayedCollection(recentlyPlayed.views.getAdapter());
        RecentlyPlayedController controller = recentlyPlayed;
        // When saved state is restored, the layout state is reapplied and a bound target is
        // rebound with the saved type.
        if (StateSaver.restore(controller, bundle))
        {
            controller.layoutStateHelper.restore(controller.views.getLayoutManager(), controller.savedLayoutState);
            if (controller.target != null)
            {
                controller.bind(controller.target, controller.type);
            }
        }
        // The collection takes its position from the controller, restored or initial, before any
        // page render uses it.
        collection.setPosition(recentlyPlayed.position);
        bannerPresenter.attach((ViewGroup) ((AbstractContentFragment) this).contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Controllers are resumed only once the recently-played parts and banner are in place.
        controllerGroup.resumeAll();
        isRendering = false;
    }

}
