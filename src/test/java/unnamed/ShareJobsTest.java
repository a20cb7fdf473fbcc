/*
 * Runs the share features end to end from the screens that offer them, under Robolectric, with
 * NativeRouter as the in-process core. Its catalogue supplies the URIs, a POST to the player's
 * play endpoint starts playback, and RxPlayerState reads back the playing track. Tests reach menus
 * by clicking real views: dialogs come from ShadowDialog, and rows are found by their exact label
 * with rowWithText. Started intents are taken from the host's or the application's shadow queue,
 * each take removing one. Tests that use the core reset NativeRouter before use and again in a
 * finally block, where they also clear ServiceLocator, so each starts from a new core.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.player.v2.share.view.ShareButton;
import com.spotify.mobile.android.spotlets.share.v2.ShareMenuActivity;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * The player's share button (TrackSharePresenter as the now-playing graph wires it to ShareButton):
 * enabled only for tracks and episodes, and a click opens the share menu for the playing track.
 * The router flow's share menu lists the apps that take shared text (ShareTargetAdapter's order)
 * and sends the chosen one the share link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    /**
     * Set by the tests from the core's catalogue before the helpers run; sharedTrack and the
     * one-argument playing read them, so they are null until a test assigns them.
     */
    private String TRACK;
    private String ALBUM;

    private PlayerState playing(PlayerTrack track) {
        // Uses ALBUM as the playing context.
        return playing(ALBUM, track);
    }

    /**
     * Only the context and the track vary between calls; the timestamp is Clock.now() and every
     * other argument is fixed, so two states differ in just those two parts.
     */
    private static PlayerState playing(String contextUri, PlayerTrack track) {
        return new PlayerState(Clock.now(), contextUri, null, null, null, null, track, null, 1.0f, 1000L, 60000L,
                false, true, null, null, null, null, null);
    }

    /** The catalogue's first track with the metadata the share reads: title, artist and image. */
    private PlayerTrack sharedTrack() {
        Map<String, String> metadata = new HashMap<String, String>();
        metadata.put("title", "Song");
        metadata.put("artist_name", "Artist");
        metadata.put("image_url", "https://img.example/cover.jpg");
        return PlayerTrack.create(TRACK, metadata);
    }

    /** The player's share button, wired as the now-playing graph wires it, sharing what states gives. */
    private ShareButton shareButton(HostActivity host, Flags flags, Provider<PlayerState> states,
            PlayerTrackSubscriber trackSubscriber) {
        // The presenter is put straight into the button's field, and the button is also the
        // presenter's last argument, so each refers to the other. states goes to both the
        // presenter and NpvEventLogger, so both read the same current state.
        ShareButton button = new ShareButton(host);
        button.presenter = new TrackSharePresenter(states, new ChartLabelFormatter(host.getResources()),
                new ShareLauncher(host, host, ViewUris.SHARE, flags), trackSubscriber,
                new NpvEventLogger(new EventLogger3(), states, ViewUris.SHARE.toString(), ALBUM), button);
        return button;
    }

    /** The text that the share menu, started by the host's last share, sends to the chosen app. */
    private static String sharedText(HostActivity host) {
        // Takes the oldest start not yet consumed, so after an earlier share has been read, this
        // sees only the next one. It fails unless that start went to ShareMenuActivity.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShareMenuActivity.class.getName(), started.getComponent().getClassName());
        // Running only create makes the menu start the chooser, whose wrapped ACTION_SEND carries
        // the text.
        ShareMenuActivity menu = Robolectric.buildActivity(ShareMenuActivity.class, started).create().get();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void theShareButtonSharesThePlayingTrackAndIsOffForOtherItems() {
        NativeRouter.reset();
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // The catalogue's first track and first album become this test's TRACK and ALBUM after the
        // core is reset and rebuilt.
        TRACK = core.catalogue().uris("track").get(0);
        ALBUM = core.catalogue().uris("album").get(0);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.SHARE_FLOW_VARIATION.identifier, "c");
        // A one-element array so the anonymous Provider always returns whatever the test last
        // stored, including the null set near the end.
        final PlayerState[] state = {playing(sharedTrack())};
        BehaviorSubject<PlayerTrack> tracks = BehaviorSubject.create();
        final List<LifecycleBase> lifecycle = new ArrayList<LifecycleBase>();
        // This tracker only collects the lifecycle listeners that the subscriber registers, so the
        // test can start them itself below.
        PlayerTrackSubscriber trackSubscriber = new PlayerTrackSubscriber(tracks, new CellTracker() {
            @Override
            public void register(LifecycleBase listener) {
                lifecycle.add(listener);
            }
        });
        Provider<PlayerState> states = new Provider<PlayerState>() {
            @Override
            public PlayerState get() {
                return state[0];
            }
        };
        ShareButton button = shareButton(host, Flags.of(values), states, trackSubscriber);
        // Each collected listener is started before any track is pushed; the enabled checks below
        // run only after that.
        for (LifecycleBase listener : lifecycle) {
            listener.onStart();
        }

        // An album pushed as the current item turns the button off, and the playing track turns it
        // back on. The BehaviorSubject keeps the last value for anyone subscribing after the push.
        tracks.onNext(PlayerTrack.create(ALBUM));
        assertFalse(button.isEnabled());
        tracks.onNext(state[0].track());
        assertTrue(button.isEnabled());

        button.performClick();
        String text = sharedText(host);
        // Matches on the id after the last colon, so the check holds whatever form the link takes
        // around it.
        assertTrue(text, text.contains(TRACK.substring(TRACK.lastIndexOf(':') + 1)));

        // Nothing plays: the click shares nothing.
        state[0] = null;
        button.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** The same button shared again, now that another context plays, links only that context. */
    @Test
    public void theShareButtonClickedAgainLinksOnlyTheNowPlayingContext() {
        NativeRouter.reset();
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        TRACK = core.catalogue().uris("track").get(0);
        ALBUM = core.catalogue().uris("album").get(0);
        String playlist = core.catalogue().uris("playlist").get(0);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.SHARE_FLOW_VARIATION.identifier, "c");
        values.put(FeatureFlagKeys.CONTEXT_SHARING.identifier, "Enabled");
        final PlayerState[] state = {playing(playlist, sharedTrack())};
        // Lambdas take the place of the provider and the tracker. This tracker drops the
        // listeners, and the click still shares from the provided state.
        ShareButton button = shareButton(host, Flags.of(values), () -> state[0],
                new PlayerTrackSubscriber(BehaviorSubject.<PlayerTrack>create(), listener -> { }));
        button.performClick();
        // The first share's text is read and dropped so the next sharedText sees only the second
        // share.
        sharedText(host);

        // Same track, now playing in ALBUM's context instead of the playlist.
        state[0] = playing(state[0].track());
        button.performClick();
        String text = sharedText(host);
        // The second link carries ALBUM as its context and no trace of the playlist, so the
        // context is read again on each click.
        assertTrue(text, text.contains("context=" + Uri.encode(ALBUM)));
        assertFalse(text, text.contains(Uri.encode(playlist)));
    }

    /**
     * Builds the package manager entry for one app. The activity is named after the package plus
     * ".Send", and the label is set as nonLocalizedLabel so it shows without resources.
     */
    private static ResolveInfo app(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Send";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        return info;
    }

    /**
     * Collects every TextView depth first, each parent before its children and children in index
     * order, appending to out.
     */
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theRouterFlowMenuListsTheShareAppsMailFirstAndSendsTheChosenOneTheLink() {
        NativeRouter.reset();
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        String track = core.catalogue().uris("track").get(0);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Chat is registered before Mail, so Mail coming first in the menu must come from the
        // menu's own ordering, not from registration order.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(send, app("com.example.chat", "Chat"));
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(send, app("com.google.android.gm", "Mail"));
        Map<String, Serializable> values = new HashMap<>();
        // With variation "b" the share comes up as a dialog, once the main looper is idled below.
        values.put(FeatureFlagKeys.SHARE_FLOW_VARIATION.identifier, "b");
        ShareLauncher launcher = new ShareLauncher(host, host, ViewUris.SHARE, Flags.of(values));
        launcher.share(track, android.net.Uri.EMPTY, null, "Song", "Artist", null, LoggingContext.DEFAULT);
        ShadowLooper.idleMainLooper();

        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        List<TextView> shown = new ArrayList<TextView>();
        // The decor view is the root of the whole dialog window, so every label in the menu is
        // collected.
        texts(menu.getWindow().getDecorView(), shown);
        List<String> labels = new ArrayList<String>();
        TextView chat = null;
        for (TextView view : shown) {
            labels.add(view.getText().toString());
            // contentEquals compares the text's characters, so styled text still matches.
            if ("Chat".contentEquals(view.getText())) {
                chat = view;
            }
        }
        // Mail must be present and before Chat. A missing Chat gives index -1, which fails the
        // comparison, and the list of labels is the failure message.
        assertTrue(labels.toString(), labels.indexOf("Mail") >= 0 && labels.indexOf("Mail") < labels.indexOf("Chat"));

        // Climbs from the label to the first ancestor with a click listener, the row; row becomes
        // null if none is found up to the root.
        View row = chat;
        while (row != null && !row.hasOnClickListeners()) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertNotNull(row);
        row.performClick();
        // The send may be started through the application or through the host, so both queues are
        // checked.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (sent == null) {
            sent = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(sent);
        assertEquals("com.example.chat", sent.getComponent().getPackageName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(track.substring(track.lastIndexOf(':') + 1)));
    }

    /**
     * The share screen as the main activity's fragment injector reaches it (ShareBuilder2 and its
     * graph, ShareFactory): it gets its state, an image loader tied to it and a share image creator
     * over the activity; a builder that was never handed a screen refuses to build.
     */
    @Test
    public void theActivityInjectsTheShareScreenWithItsStateImagesAndImageCreator() {
        AppHost.bindAppServices();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.spotify.music.MainActivity.class)
                .setAction(Intent.ACTION_MAIN);
        com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        ShareFragment screen = new ShareFragment();
        // Injection fills the fields the asserts read: state with its options, the image loader
        // and the image creator.
        activity.fragmentInjector.inject(screen);
        assertNotNull(screen.state);
        assertNotNull(screen.state.options.config);
        assertNotNull(screen.state.options.dataSource);
        assertNotNull(screen.imageLoader);
        // Compares identity: the image creator holds this very activity, not the application or
        // another context.
        assertTrue(screen.imageCreator.context == activity);

        ShareFragment other = new ShareFragment();
        activity.fragmentInjector.inject(other);
        // A second injection builds a separate state object, checked by reference.
        assertTrue("each screen gets its own state", other.state != screen.state);
        try {
            // A builder given no screen throws IllegalStateException from build, and the message
            // must name ShareSource.
            new ShareBuilder2(null, (byte) 0).build();
            org.junit.Assert.fail("a share injector needs its screen");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("ShareSource"));
        }
    }

    /**
     * The social feed link opens the activity feed (ActivityFeedFragment): the followed people's
     * posts from the core's feed; a long press reacts to a post and a tap opens what it is about.
     */
    @Test
    public void theSocialFeedLinkListsThePostsAndAPostCanBeReactedToAndOpened() throws Exception {
        NativeRouter.reset();
        try {
            NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            // Registers a resolver over this core so app code that looks up RxResolver talks to
            // it.
            ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
            AppHost.bindAppServices();
            Intent link = new Intent(RuntimeEnvironment.getApplication(), com.spotify.music.MainActivity.class)
                    .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(ViewUri.SCHEME + "internal:social-feed"));
            com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, link).setup().get();
            com.spotify.music.spotlets.activityfeed.ActivityFeedFragment feed = null;
            // Polls up to 60 rounds of looper idling and a 50 ms sleep, roughly 3 seconds, until
            // the feed is shown and has rows. feed may be set but still empty when the loop runs
            // out.
            for (int i = 0; i < 60; i++) {
                ShadowLooper.idleMainLooper();
                if (StartScreen.shownFragment(main) instanceof com.spotify.music.spotlets.activityfeed.ActivityFeedFragment) {
                    feed = (com.spotify.music.spotlets.activityfeed.ActivityFeedFragment) StartScreen.shownFragment(main);
                    if (!feed.getRows().isEmpty()) {
                        break;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull("the link shows the activity feed", feed);
            String playlist = null;
            // Looks up the playlist by its catalogue name; the last match wins, and playlist stays
            // null if none matches.
            for (String uri : core.catalogue().uris("playlist")) {
                if ("Weekly Picks".equals(core.catalogue().name(uri))) {
                    playlist = uri;
                }
            }
            // Three posts, newest first, and the first row gives its reaction count, 4.
            assertEquals(3, feed.getRows().size());
            // Newest first: a friend's shared playlist.
            assertTrue(feed.getRows().get(0), feed.getRows().get(0).startsWith("Robin Vale shared Weekly Picks"));
            assertTrue(feed.getRows().get(0), feed.getRows().get(0).endsWith("4 reactions"));

            android.widget.ListView list = null;
            ViewGroup root = (ViewGroup) feed.getView();
            // The ListView is found among the fragment root's direct children; if several exist,
            // the last one wins.
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof android.widget.ListView) {
                    list = (android.widget.ListView) root.getChildAt(i);
                }
            }
            // Long-presses row 0 with a null view and id 0, so the listener must work from the
            // position alone.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            // Polls up to 40 rounds of 25 ms for the row to change; the count goes from 4 to 5 and
            // the row adds that one of them is yours.
            for (int i = 0; i < 40 && !feed.getRows().get(0).endsWith("yours too"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(feed.getRows().get(0), feed.getRows().get(0).endsWith("5 reactions, yours too"));

            // Drains every earlier start so the next one read is the post tap's.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // earlier starts
            }
            // Tapping row 0 must start an intent whose data is the shared playlist's URI.
            list.performItemClick(null, 0, 0);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertNotNull("a post opens what it is about", opened);
            assertEquals(playlist, opened.getDataString());
        } finally {
            NativeRouter.reset();
        }
    }

    /**
     * Searches depth first for a TextView whose text equals the label exactly, case included, then
     * climbs to its nearest clickable ancestor. It returns at the first matching TextView even
     * when that climb finds nothing (null). String.valueOf turns null text into "null", so such a
     * view never throws here.
     */
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            View row = view;
            while (row != null && !row.hasOnClickListeners()) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The player's track menu (its menu button) builds the share entry; the entry opens the share
     * menu (ShareBuilder's): the track as its header, the share apps and copy link, which puts the
     * track's share link on the clipboard. Its rows without an icon are of touch height too.
     */
    @Test
    public void theTrackMenusShareEntryOpensTheShareMenuWhichCopiesTheLink() {
        NativeRouter.reset();
        try {
            NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            TestSupport.registerCore(resolver);
            String album = core.catalogue().uris("album").get(0);
            // The play request names the album as context in its JSON body. Blocking on single
            // waits for the one response, so playback has started before the activity is built.
            String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
            resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                    "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
            // The playing track, read once and blocking, gives the id the copied link must
            // contain.
            PlayerTrack track = new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver).fetchPlayerState().toBlocking().first().track();
            com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity activity = Robolectric.buildActivity(
                    com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class,
                    com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(),
                            Flags.EMPTY)).setup().get();
            ShadowLooper.idleMainLooper();
            // find looks up the activity's menu button anywhere in the window's view tree.
            View button = find(activity.getWindow().getDecorView(),
                    com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton.class);
            button.performClick();
            ShadowLooper.idleMainLooper();
            Dialog trackMenu = ShadowDialog.getLatestDialog();
            View share = rowWithText(trackMenu.getWindow().getDecorView(), "Share");
            assertNotNull("the track menu has its share entry", share);
            share.performClick();
            ShadowLooper.idleMainLooper();

            Dialog shareMenu = ShadowDialog.getLatestDialog();
            // A showing dialog other than the track menu shows that the share entry opened a new
            // menu.
            assertTrue("the share menu opens", shareMenu != trackMenu && shareMenu.isShowing());
            for (String entry : new String[] {"Show code", "Copy link"}) {
                View row = rowWithText(shareMenu.getWindow().getDecorView(), entry);
                // Converts 48dp to pixels with the display density: at density 1.5 a row must be
                // at least 72 pixels high.
                assertTrue(entry + " is a row of touch height (48dp)", row.getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
            }
            View copy = rowWithText(shareMenu.getWindow().getDecorView(), "Copy link");
            assertNotNull("the share menu offers copy link", copy);
            copy.performClick();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // The id after the last colon of the playing track's URI.
            String id = track.uri().substring(track.uri().lastIndexOf(':') + 1);
            assertTrue(copied, copied.contains(id));
        } finally {
            NativeRouter.reset();
            ServiceLocator.clear();
        }
    }

    /** With context sharing on, the share menu's copy link is the entity's web link with the context. */
    @Test
    public void theShareMenuCopiesTheWebLinkWithItsContext() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.CONTEXT_SHARING.identifier, "Enabled");
        // Variation "a" with context sharing on: the launcher shows a dialog, whose copy row this
        // flow labels "Copy Link" with a capital L, and rowWithText matches that exactly.
        values.put(FeatureFlagKeys.SHARE_FLOW_VARIATION.identifier, "a");
        String playlist = ViewUri.SCHEME + "user:someone:playlist:9z8y7x";
        new ShareLauncher(host, host, ViewUris.SHARE, Flags.of(values)).share(ViewUri.SCHEME + "track:0a1b2c3d4e5f",
                Uri.parse("https://img.example/cover.jpg"), playlist, "Song", "Artist", null, LoggingContext.DEFAULT);
        ShadowLooper.idleMainLooper();
        rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy Link").performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied text is the web form of the track, path /track/ then its id, with only the
        // URL-encoded playlist as context and no si param since that flag is unset.
        assertEquals("https://open.player.example/track/0a1b2c3d4e5f?context=" + Uri.encode(playlist),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The now-playing screen's track menu, its share entry clicked: the share menu (ShareBuilder). */
    private static Dialog openTrackShareMenu(NativeRouter core, com.spotify.cosmos.android.RxResolver resolver) {
        // As Android would: the app's feature service answers the flags binding (the player's music-lite control reads it).
        AppHost.bindAppServices();
        // Both the resolver and an RxPlayerState over it are registered, so the now-playing screen
        // reads this core's player.
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        ServiceLocator.register(com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState.class,
                () -> new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver));
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // Starts the album playing before the now-playing screen opens so its menu is about a
        // playing track.
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity activity = Robolectric.buildActivity(
                com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class,
                com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(
                        RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        ShadowLooper.idleMainLooper();
        // Each click is followed by an idle so the dialog it posts is showing before the next
        // lookup. The last dialog shown is the share menu.
        find(activity.getWindow().getDecorView(),
                com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton.class).performClick();
        ShadowLooper.idleMainLooper();
        rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share").performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static String playingTrack(com.spotify.cosmos.android.RxResolver resolver) {
        // Blocks on the first player state and returns its track's URI.
        return new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver).fetchPlayerState()
                .toBlocking().first().track().uri();
    }

    /**
     * The player's share menu, an app that posts pictures chosen (AppShareDestination): the share
     * link opens the share screen (ShareFragment) in the main activity, which loads the playing
     * track's cover from the core, has ShareImageCreator render cover and title into an image
     * (stored by the app's provider) and sends that image with the share link to the app.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theShareMenusPictureAppGetsTheRenderedShareImageOfThePlayingTrack() throws Exception {
        NativeRouter.reset();
        try {
            NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            // The package listed as AppShareDestination.e is registered for text/plain sends under
            // the label Pictures, so it shows as a row in the share menu.
            String pictures = com.spotify.mobile.android.spotlets.share.AppShareDestination.e.mPackageNameSpace;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain"), app(pictures, "Pictures"));
            Dialog shareMenu = openTrackShareMenu(core, resolver);
            String track = playingTrack(resolver);
            View row = rowWithText(shareMenu.getWindow().getDecorView(), "Pictures");
            assertNotNull("the share menu lists the picture app", row);
            row.performClick();
            // Choosing that app opens the app's own share link on the application, not a send to
            // the app.
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the share screen's link is opened", link);
            assertEquals(ViewUri.SCHEME + "share", String.valueOf(link.getData()));

            AppHost.bindAppServices();
            com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, link)
                    .setup().get();
            Intent sent = null;
            // Up to 250 rounds of a 50 ms looper idle and a 20 ms sleep, about 17.5 seconds, until
            // an ACTION_SEND start appears; other starts are consumed and skipped.
            for (int i = 0; i < 250 && sent == null; i++) {
                // The image library hands its results on in batches after a short delay.
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                Intent next = shadowOf(main).getNextStartedActivity();
                if (next != null && Intent.ACTION_SEND.equals(next.getAction())) {
                    sent = next;
                }
                Thread.sleep(20);
            }
            assertNotNull("the share image is sent", sent);
            assertEquals(pictures, sent.getComponent().getPackageName());
            // The app receives a JPEG with the track's link as text.
            assertEquals("image/jpeg", sent.getType());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(track.substring(track.lastIndexOf(':') + 1)));
            android.net.Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The image URI is served by the app's own provider, named after the package plus
            // ".provider", which reports the same JPEG type.
            assertEquals(main.getPackageName() + ".provider", image.getAuthority());
            assertEquals("image/jpeg", main.getContentResolver().getType(image));
            android.database.Cursor cursor = main.getContentResolver().query(image, null, null, null, null);
            assertTrue("the provider knows the image", cursor.moveToFirst());
            // The display name is the file name under cacheDir/share read below; the size must be
            // above zero.
            String name = cursor.getString(cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME));
            assertTrue(cursor.getLong(cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)) > 0);
            cursor.close();
            // The stored image, read where the provider keeps it (file descriptors of the provider
            // cannot be closed under this test runtime).
            byte[] stored = java.nio.file.Files.readAllBytes(
                    new java.io.File(new java.io.File(main.getCacheDir(), "share"), name).toPath());
            // decodeByteArray returns null when the bytes are not an image, which the next assert
            // reports.
            android.graphics.Bitmap rendered = android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.length);
            assertNotNull("the image is readable", rendered);
            // 640 pixels wide and taller than that, so a band sits under the square cover.
            assertEquals("cover and title, 640 pixels wide", 640, rendered.getWidth());
            assertTrue("the title is below the cover", rendered.getHeight() > 640);
            int light = 0;
            // Counts the pixels in the band below row 640 whose green channel is above 0xa0; more
            // than 500 light pixels count as visible text.
            for (int y = 640; y < rendered.getHeight(); y++) {
                for (int x = 0; x < rendered.getWidth(); x++) {
                    light += android.graphics.Color.green(rendered.getPixel(x, y)) > 0xa0 ? 1 : 0;
                }
            }
            assertTrue("the title and subtitle read on the band under the cover", light > 500);
        } finally {
            NativeRouter.reset();
            ServiceLocator.clear();
        }
    }

    /** The share menu's SMS entry hands the share link to the device's messaging app (SmsIntents). */
    @Test
    public void theShareMenusSmsEntrySendsTheLinkToTheMessagingApp() {
        NativeRouter.reset();
        try {
            NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sms:")), app("com.android.mms", "Messages"));
            Dialog shareMenu = openTrackShareMenu(core, resolver);
            View sms = rowWithText(shareMenu.getWindow().getDecorView(), "SMS");
            assertNotNull("the share menu offers SMS", sms);
            sms.performClick();
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(sent);
            // The send is an sms: URI aimed at that app, with the link in the sms_body extra.
            assertEquals("sms", sent.getData().getScheme());
            assertEquals("com.android.mms", sent.getComponent().getPackageName());
            String track = playingTrack(resolver);
            assertTrue(sent.getStringExtra("sms_body").contains(track.substring(track.lastIndexOf(':') + 1)));
        } finally {
            NativeRouter.reset();
            ServiceLocator.clear();
        }
    }

    /**
     * The share menu's "Show code" entry opens the entity's scannable code (ScannableComponentImpl
     * injects the screens): the onboarding the first time, then the code of the shared track.
     */
    @Test
    public void theShareMenusShowCodeEntryOpensTheScannableCodeAfterItsOnboarding() {
        NativeRouter.reset();
        // Marks the onboarding unseen before the test and again in finally, so the first open goes
        // through it. The data source is built with a null argument here.
        new ScannableDataSource(null).setOnboardingSeen(false);
        try {
            NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            Dialog shareMenu = openTrackShareMenu(core, resolver);
            View code = rowWithText(shareMenu.getWindow().getDecorView(), "Show code");
            assertNotNull("the share menu offers the code", code);
            code.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(com.spotify.music.spotlets.scannables.view.ScannableActivity.class.getName(),
                    started.getComponent().getClassName());
            com.spotify.music.spotlets.scannables.view.ScannableActivity first = Robolectric
                    .buildActivity(com.spotify.music.spotlets.scannables.view.ScannableActivity.class, started)
                    .create().get();
            // With onboarding unseen, the first scannable activity finishes at once and starts the
            // onboarding.
            assertTrue("the onboarding comes first", first.isFinishing());
            Intent onboarding = shadowOf(first).getNextStartedActivity();
            com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity explained = Robolectric
                    .buildActivity(com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity.class,
                            onboarding).setup().get();
            // Confirming the onboarding starts the scannable activity again, which then stays
            // open.
            rowWithText(explained.getWindow().getDecorView(), "Got it").performClick();
            ShadowLooper.idleMainLooper();
            Intent again = shadowOf(explained).getNextStartedActivity();
            com.spotify.music.spotlets.scannables.view.ScannableActivity shown = Robolectric
                    .buildActivity(com.spotify.music.spotlets.scannables.view.ScannableActivity.class, again)
                    .setup().get();
            ShadowLooper.idleMainLooper();
            assertFalse(shown.isFinishing());
            // The second start names the playing track as its entity.
            assertEquals("the shared track's code", playingTrack(resolver), again.getStringExtra("entity_uri"));
            int[] bars = find(shown.getWindow().getDecorView(), ScannableCodeView.class).getBars();
            // A non-negative result from decoding the drawn bars counts here as a readable code.
            assertTrue("the code is drawn", new ScannableHelper().decode(bars) >= 0);
        } finally {
            new ScannableDataSource(null).setOnboardingSeen(false);
            NativeRouter.reset();
            ServiceLocator.clear();
        }
    }

    /**
     * The open-graph (social publishing) setting as the login flow's retry screen writes it: a
     * login that goes through turns posting off; the settings observer hears of the change.
     */
    @Test
    public void aLoginThatGoesThroughTurnsOpenGraphPostingOffAndTheObserverHearsOfIt() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.spotify.cosmos.core.OpenGraphProvider.class, OpenGraphContract.AUTHORITY);
        // Posting starts on (1) so that the login's change to 0 can be seen.
        OpenGraphSettings.updatePostOpenGraph(app, 1);
        final List<Boolean> heard = new ArrayList<Boolean>();
        OpenGraphSettings settings = new OpenGraphSettings(app);
        // Records the enabled value of every change the settings report.
        settings.addListener(changed -> heard.add(changed.enabled));
        // requery makes the settings read the current value once, which gives the first
        // notification.
        settings.query.requery();
        SignupLoginTest.await("the setting is read", () -> heard.size() == 1);

        com.spotify.cosmos.core.AccountCore.get().reset();
        // register returns an empty collection when the new account is accepted.
        assertTrue(com.spotify.cosmos.core.AccountCore.get().register("ola@mail.example", "ola password", "1985-04-05",
                null, null, null).isEmpty());
        final LoginFlowActivity flow = Robolectric.buildActivity(LoginFlowActivity.class,
                LoginFlowActivity.createLoginIntent(app, "ola@mail.example", "ola password")).setup().get();
        // The login flow finishes once the login goes through; await polls until it does.
        SignupLoginTest.await("the login goes through", flow::isFinishing);
        android.database.Cursor cursor = app.getContentResolver().query(OpenGraphContract.getContentUri(),
                new String[] {"post_open_graph"}, null, null, null);
        assertTrue(cursor.moveToFirst());
        // After that login the stored value is 0.
        assertEquals("posting is off", 0, cursor.getInt(0));
        cursor.close();
        // At least two notifications: the first read and the change to off.
        SignupLoginTest.await("the observer hears of the change", () -> heard.size() >= 2);
        settings.query.close();
    }

    /**
     * The player's share button as the now-playing graph puts it in the screen's header: a click
     * opens the share menu (the launcher's flow by the flags) for the playing track.
     */
    @Test
    public void theNowPlayingHeadersShareButtonOpensTheShareMenuOfThePlayingTrack() {
        NativeRouter.reset();
        try {
            NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
            ServiceLocator.register(com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState.class,
                    () -> new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver));
            String album = core.catalogue().uris("album").get(0);
            String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
            resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                    "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
            PlayerTrack track = new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver)
                    .fetchPlayerState().toBlocking().first().track();
            com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity activity = Robolectric.buildActivity(
                    com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class,
                    com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(),
                            Flags.EMPTY)).setup().get();
            ShadowLooper.idleMainLooper();
            // The share button is found in the screen's view tree, with its presenter already set
            // by the graph.
            ShareButton button = find(activity.getWindow().getDecorView(), ShareButton.class);
            assertNotNull("the header has the share button", button);
            assertNotNull("the graph gave it its presenter", button.presenter);
            // A track is playing, so the button is enabled without any track being pushed by the
            // test.
            assertTrue("a track plays: sharing is on", button.isEnabled());
            button.performClick();
            ShadowLooper.idleMainLooper();

            Dialog shareMenu = ShadowDialog.getLatestDialog();
            assertNotNull("the share menu opens", shareMenu);
            assertTrue(shareMenu.isShowing());
            View copy = rowWithText(shareMenu.getWindow().getDecorView(), "Copy link");
            assertNotNull("the share menu offers copy link", copy);
            copy.performClick();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // The copied link contains the playing track's id.
            assertTrue(copied, copied.contains(track.uri().substring(track.uri().lastIndexOf(':') + 1)));
        } finally {
            NativeRouter.reset();
            ServiceLocator.clear();
        }
    }
}
