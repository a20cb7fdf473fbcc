/*
 * Drives the sharing code through its entry points under Robolectric. ShareLink and ShareUtil turn
 * flags and a shareable into a URL, and ShareSession creates a logged session. In the activity
 * flow ShareLauncher starts ShareMenuActivity, which opens the system chooser around an
 * ACTION_SEND intent and registers a PendingIntent that ShareResultReceiver uses to report the
 * chosen app. Outcomes are read back from the loggers: a ShareEventLogger's own list, or
 * EventLogger3's recent events searched by lastEventWith. The flags helper lets each test state
 * exactly the flag values it depends on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.spotlets.share.AppShareDestination;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;
import com.spotify.mobile.android.spotlets.share.ShareFlagsHelper;
import com.spotify.mobile.android.spotlets.share.ShareFlagsHelper$ShareFlowVariation;
import com.spotify.mobile.android.spotlets.share.ShareResultReceiver;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.spotlets.share.v2.ShareMenuActivity;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share jobs through the app's own classes: share links with their share id, the share
 * launcher's flows (activity flow through the system chooser and its result receiver), the step
 * share builder's menu, the event loggers and the open-graph setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFlowsTest {
    private static final String SCHEME = ViewUri.SCHEME;
    private static final String TRACK = SCHEME + "track:0a1b2c3d4e5f";
    /**
     * Both are view URIs on the app's scheme; the tests look for the track's id part, after its
     * last colon, inside the links that get built.
     */
    private static final String PLAYLIST = SCHEME + "user:someone:playlist:9z8y7x";

    /**
     * Reads the arguments as key and value pairs: each even index must be a FlagKey and the next
     * its Serializable value. For example, flags(SHARE_ID_PARAM, TRUE) gives a map of one entry
     * under SHARE_ID_PARAM's identifier. An odd count throws ArrayIndexOutOfBoundsException, and
     * no arguments give empty Flags.
     */
    private static Flags flags(Object... pairs) {
        Map<String, Serializable> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(((FlagKey<?>) pairs[i]).identifier, (Serializable) pairs[i + 1]);
        }
        return Flags.of(values);
    }

    /**
     * The context URI may be null, as several tests pass it; the params list is handed over as is.
     */
    private static Shareable2 shareable(String entity, String context, List<LinkQueryParam> params) {
        return new ShareableImplBuilder().setEntityUri(entity).setContextUri(context).setLinkParams(params).build();
    }

    // ---- ShareLink ----

    @Test
    public void shareLinkCarriesShareIdWhenFlagOn() {
        ShareLink link = new ShareLink(shareable(TRACK, null, new ArrayList<LinkQueryParam>()),
                flags(FeatureFlagKeys.SHARE_ID_PARAM, Boolean.TRUE), (byte) 0);
        String url = link.getUrl(false);
        // With SHARE_ID_PARAM on and no other params, getUrl(false) is the entity URI followed by
        // ?si= and the URL-encoded share id, which is 8 characters long.
        assertEquals(TRACK + "?si=" + Uri.encode(link.shareId), url);
        assertEquals(8, link.shareId.length());
        // The no-argument getUrl gives an http link rather than the view URI.
        assertTrue(link.getUrl().startsWith("http"));
    }

    @Test
    public void shareLinkLeavesOutDisabledAndEmptyParams() {
        List<LinkQueryParam> params = new ArrayList<>();
        params.add(new LinkQueryParam(false, "context", PLAYLIST));
        params.add(new LinkQueryParam(true, "empty", ""));
        // One param is built with false and the other has an empty value, and SHARE_ID_PARAM is
        // absent from the empty flags. As a result the URL comes out as the bare entity URI with
        // no query at all.
        ShareLink link = new ShareLink(shareable(TRACK, PLAYLIST, params), Flags.of(Collections.<String, Serializable>emptyMap()), (byte) 0);
        assertEquals(TRACK, link.getUrl(false));
        // The shareable's own list is not changed by the link's si param.
        assertEquals(2, params.size());
    }

    @Test
    public void shareIdsDiffer() {
        Flags on = flags(FeatureFlagKeys.SHARE_ID_PARAM, Boolean.TRUE);
        Shareable2 s = shareable(TRACK, null, new ArrayList<LinkQueryParam>());
        // Two links from the same shareable and flags get different ids, so an id is made for each
        // ShareLink, not taken from its inputs.
        assertFalse(new ShareLink(s, on, (byte) 0).shareId.equals(new ShareLink(s, on, (byte) 0).shareId));
    }

    @Test
    public void contextSharingOnlyWhenExactlyEnabled() {
        // Only the exact string "Enabled" turns context sharing on; lowercase "enabled" and a
        // missing key both give false.
        assertTrue(ShareUtil.isContextSharingEnabled(flags(FeatureFlagKeys.CONTEXT_SHARING, "Enabled")));
        assertFalse(ShareUtil.isContextSharingEnabled(flags(FeatureFlagKeys.CONTEXT_SHARING, "enabled")));
        assertFalse(ShareUtil.isContextSharingEnabled(Flags.of(Collections.<String, Serializable>emptyMap())));
    }

    @Test
    public void flowVariationFromFlagWithFallback() {
        // The flag's string picks the matching variation; an unknown value such as "zz" falls back
        // to the default passed in.
        assertEquals(ShareFlagsHelper$ShareFlowVariation.c, ShareFlagsHelper.getShareFlowVariation(
                flags(FeatureFlagKeys.SHARE_FLOW_VARIATION, "c"), ShareFlagsHelper$ShareFlowVariation.b));
        assertEquals(ShareFlagsHelper$ShareFlowVariation.b, ShareFlagsHelper.getShareFlowVariation(
                flags(FeatureFlagKeys.SHARE_FLOW_VARIATION, "zz"), ShareFlagsHelper$ShareFlowVariation.b));
    }

    // ---- ShareSession ----

    @Test
    public void sessionLogsShownEventAndRejectsMissingTitle() {
        Flags flags = flags();
        // create returns a wrapper whose get yields the session. Optional arguments are left null
        // here; the sixth argument is the title, "Song".
        ShareSession session = ShareSession.create(ViewUris.SHARE, flags, TRACK, Uri.EMPTY, null, "Song", "Artist", null, null).get();
        assertEquals(TRACK, session.getShareable().getEntityUri());
        // Creating the session already logs one event, with result "d".
        assertEquals(1, session.getLogger().loggedEvents().size());
        assertEquals("d", session.getLogger().loggedEvents().get(0).getParameter("result"));
        try {
            // A null title makes create throw NullPointerException; the fail line after it is only
            // reached when it does not.
            ShareSession.create(ViewUris.SHARE, flags, TRACK, Uri.EMPTY, null, null, "Artist", null, null);
            fail("null title accepted");
        } catch (NullPointerException expected) {
            // required
        }
    }

    // ---- ShareLauncher: activity flow, chooser and result ----

    @Test
    public void launcherActivityFlowOpensChooserWithShareLink() {
        // setup runs the host through its lifecycle up to resume so it can start activities that
        // Robolectric records.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Variation "c" with share id and context sharing on: the link sent on must carry both si
        // and the context param.
        Flags flags = flags(FeatureFlagKeys.SHARE_FLOW_VARIATION, "c", FeatureFlagKeys.SHARE_ID_PARAM, Boolean.TRUE,
                FeatureFlagKeys.CONTEXT_SHARING, "Enabled");
        ShareLauncher launcher = new ShareLauncher(host, host, ViewUris.SHARE, flags);
        launcher.share(TRACK, Uri.parse("https://img.example/cover.jpg"), PLAYLIST, "Song", "Artist", null, LoggingContext.DEFAULT);

        // Robolectric queues started intents instead of launching them, and this takes the oldest
        // one.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShareMenuActivity.class.getName(), started.getComponent().getClassName());

        // Running only create on the menu activity is enough for it to start the chooser and
        // finish itself.
        ShareMenuActivity menu = Robolectric.buildActivity(ShareMenuActivity.class, started).create().get();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the share text sits
        // in that intent's EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("si="));
        // The playlist URI appears URL-encoded, so its colons show as %3A in the text.
        assertTrue(text, text.contains("context=" + Uri.encode(PLAYLIST)));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void nativeShareResultLogsTheSharedEntity() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        new ShareLauncher(host, host, ViewUris.SHARE, flags(FeatureFlagKeys.SHARE_FLOW_VARIATION, "c"))
                .share(TRACK, Uri.parse("https://img.example/cover.jpg"), PLAYLIST, "Song", "Artist", null, LoggingContext.DEFAULT);
        Robolectric.buildActivity(ShareMenuActivity.class, shadowOf(host).getNextStartedActivity()).create();
        // FLAG_NO_CREATE returns only a PendingIntent that already exists, here the one the menu
        // activity registered. Its saved intent carries the extras the chooser would send back.
        Intent result = shadowOf(PendingIntent.getBroadcast(host, 0, new Intent(host, ShareResultReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)).getSavedIntent();
        new ShareResultReceiver().onReceive(host, result);
        // The session id in that intent ties the result to the logged event, which must name the
        // shared track.
        assertEquals(TRACK, lastEventWith("session_id", result.getStringExtra("session_id")).getParameter("entity_uri"));
    }

    @Test
    public void resultReceiverLogsChosenApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds by hand what the chooser would deliver: session, entity, source page, a long
        // destination index and the chosen component.
        Intent result = new Intent(context, ShareResultReceiver.class);
        result.putExtra("session_id", "session-42");
        result.putExtra("entity_uri", TRACK);
        result.putExtra("source_page_uri", ViewUris.SHARE.toString());
        result.putExtra("destination_index", 3L);
        result.putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.chat", "com.example.chat.Send"));
        new ShareResultReceiver().onReceive(context, result);
        Event2 last = lastEventWith("session_id", "session-42");
        assertNotNull(last);
        // The package comes from the chosen component, and the long 3 is logged as the string "3".
        assertEquals("com.example.chat", last.getParameter("package"));
        assertEquals("3", last.getParameter("destination_index"));
        assertEquals("a", last.getParameter("result"));
    }

    @Test
    public void resultWithoutSessionIsIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing first gives a known size to compare against.
        TestSupport.clearEventLog();
        int before = EventLogger3.recentEvents().size();
        // An intent with no session_id adds no event at all.
        new ShareResultReceiver().onReceive(context, new Intent());
        assertEquals(before, EventLogger3.recentEvents().size());
    }

    @Test
    public void nativeShareNeedsSessionId() {
        try {
            // A null session id makes launchNativeShare throw IllegalStateException.
            ShareUtil.launchNativeShare(RuntimeEnvironment.getApplication(), null, "x", TRACK, null, ViewUris.SHARE, flags(), 0L);
            fail("share without session");
        } catch (IllegalStateException expected) {
            // required
        }
    }

    // ---- ShareLauncher: router flow and dismissal ----

    @Test
    public void routerFlowDismissWithoutEventLogsDismissal() {
        ShareEventLogger logger = new ShareEventLogger(ViewUris.SHARE, flags(), TRACK, null);
        ShareEventTracker tracker = new ShareEventTracker(LoggingContext.DEFAULT, logger);
        new ShareDismissListener(tracker).onDismiss();
        // Dismissing before any event was tracked logs one event, with result "c".
        assertEquals("c", logger.loggedEvents().get(0).getParameter("result"));

        ShareEventLogger logger2 = new ShareEventLogger(ViewUris.SHARE, flags(), TRACK, null);
        ShareEventTracker tracker2 = new ShareEventTracker(LoggingContext.DEFAULT, logger2);
        // Once the tracker has seen an event, a later dismissal logs nothing.
        tracker2.onEvent(ClientEvent.Event.P);
        new ShareDismissListener(tracker2).onDismiss();
        assertTrue(logger2.loggedEvents().isEmpty());
    }

    // ---- ShareBuilder ----

    @Test
    public void shareBuilderMenuCopiesLink() {
        Context context = RuntimeEnvironment.getApplication();
        ShareEventLogger logger = new ShareEventLogger(ViewUris.SHARE, flags(), TRACK, null);
        ContextMenu menu = new ShareBuilder(context, flags(), logger).setPageData(TRACK, "", "Song")
                .setName("Song").setImageUri(Uri.EMPTY).setViewUri(ViewUris.SHARE).setDescription("Artist").build();
        ContextMenuViewModel model = menu.initialViewModel();
        ContextMenuItem3 copy = null;
        // Keeps the last item with ITEM_COPY_LINK's id; copy stays null if the menu has none, and
        // the next assertion catches that.
        for (ContextMenuItem3 item : model.items) {
            if (item.id == BaseShareMenu.ITEM_COPY_LINK) {
                copy = item;
            }
        }
        assertNotNull(copy);
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the track's link, recognised by the track's id.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("0a1b2c3d4e5f"));
        // Copying the link logs one event, with result "b".
        assertEquals("b", logger.loggedEvents().get(0).getParameter("result"));
    }

    // ---- ShareEventLogger2 ----

    @Test
    public void shareDestinationMapsKnownPackagesAndClearsPending() {
        ShareEventLogger2 logger = new ShareEventLogger2(ServiceLocator.get(EventLogger4.class));
        logger.logUri(TRACK);
        // logUri raises pending, and logShareDestination lowers it again.
        assertTrue(logger.pending);
        logger.logShareDestination(AppShareDestination.a.mPackageNameSpace, TRACK);
        assertFalse(logger.pending);
        Event2 known = lastEventWith("package", AppShareDestination.a.mPackageNameSpace);
        // A package listed as AppShareDestination.a gets sub event cG, while an unlisted package
        // gets cA.
        assertEquals(ClientEvent.SubEvent.cG.toString(), ((ClientEvent) known).getSubEvent().toString());
        logger.logShareDestination("org.unknown.app", TRACK);
        Event2 unknown = lastEventWith("package", "org.unknown.app");
        assertEquals(ClientEvent.SubEvent.cA, ((ClientEvent) unknown).getSubEvent());
    }

    // ---- OpenGraphSettings ----

    @Test
    public void openGraphSettingIsStoredAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider under the contract's authority so the application's content
        // resolver reaches it in this test.
        Robolectric.setupContentProvider(com.spotify.cosmos.core.OpenGraphProvider.class, OpenGraphContract.AUTHORITY);
        OpenGraphSettings.updatePostOpenGraph(app, 1);
        android.database.Cursor cursor = app.getContentResolver().query(OpenGraphContract.getContentUri(),
                new String[] {"post_open_graph"}, null, null, null);
        assertNotNull(cursor);
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(0));
        cursor.close();
        OpenGraphSettings.updatePostOpenGraph(app, 0);
    }

    /**
     * Walks the recent events from the newest back and returns the first whose parameter under key
     * equals value, or null when none does. value must not be null because equals is called on it;
     * an event without the parameter simply does not match.
     */
    private static Event2 lastEventWith(String key, String value) {
        List<Event2> events = EventLogger3.recentEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (value.equals(events.get(i).getParameter(key))) {
                return events.get(i);
            }
        }
        return null;
    }
}
