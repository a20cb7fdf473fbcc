/*
 * Checks under Robolectric the main service's player notification and its launcher shortcuts
 * against a fresh in-process core. The router is reset before and after each test, and state()
 * reads the player's current state from the core through the RxResolver. start builds the service
 * with an intent, runs one start command and idles the main looper. runSentIntents replays through
 * start every service intent the app sent, which is how notification button clicks reach the
 * service here. shown reads the notification posted under PlayerNotification.NOTIFICATION_ID.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.service.SpotifyService;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The main service's player notification and launcher shortcuts: while the core's player plays, the
 * service shows the notification of the playing track, whose buttons send the service its player
 * actions; the recently played contexts become the app's launcher shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainServiceNotificationTest {
    private Application app;
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        // The reset comes before getInstance, so each test gets new core state instead of the
        // player left by the previous test.
        NativeRouter.reset();
        app = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
    }

    @After
    public void tearDown() {
        // Resetting again afterwards keeps this test's player from leaking into other test classes
        // that share the process.
        NativeRouter.reset();
    }

    private PlayerState state() {
        // toBlocking().first() waits for the first emitted state, giving a snapshot at call time;
        // the tests call it again after each action.
        return new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
    }

    private ServiceController<SpotifyService> start(Intent intent) {
        // startCommand(0, 1) passes flags 0 and start id 1. Idling afterwards runs posted work
        // before the caller asserts.
        ServiceController<SpotifyService> service = Robolectric.buildService(SpotifyService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** Runs every intent the app has sent to a service since the last call. */
    private void runSentIntents() {
        Intent intent;
        // getNextStartedService removes one intent at a time, so intents sent while one is handled
        // are picked up by the same loop, and the loop ends when the queue is empty.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService.class.getName()
                    .equals(intent.getComponent().getClassName())) {
                continue; // the main service starts the autoplay service beside it
            }
            // Any other target service fails the test.
            assertEquals(IntentFactory.MAIN_SERVICE, intent.getComponent().getClassName());
            start(intent);
        }
    }

    private Notification shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(PlayerNotification.NOTIFICATION_ID);
    }

    @Test
    public void playingShowsTheNotificationWhoseButtonsReachTheService() {
        String playlist = core.catalogue().uris("playlist").get(0);
        Intent play = IntentFactory.createIntent(app, LegacyPlayerActions.ACTION_PREFIX + "PLAY")
                .putExtra(LegacyPlayerActions.EXTRA_CONTEXT_URI, playlist);
        ServiceController<SpotifyService> service = start(play);
        assertFalse(state().isPaused());

        Notification notification = shown();
        assertNotNull(notification);
        // The posted notification must also be the one the service passed when it went to the
        // foreground.
        assertEquals(notification, shadowOf(service.get()).getLastForegroundNotification());
        // contentView is a RemoteViews; apply inflates it into real views so that its buttons can
        // be clicked.
        View views = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(core.catalogue().name(state().track().uri()),
                ((TextView) views.findViewById(R.id.player_notification_text_primary)).getText().toString());

        views.findViewById(R.id.player_playpause).performClick();
        // The click has only sent an intent; runSentIntents delivers it to the service.
        runSentIntents();
        assertTrue(state().isPaused());

        String first = state().track().uri();
        // The notification is read again after the pause, because the views inflated earlier came
        // from the old one.
        shown().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.player_next).performClick();
        runSentIntents();
        assertFalse(first.equals(state().track().uri()));

        service.destroy();
        // Destroying the service must also remove the notification.
        assertNull(shown());
    }

    @Test
    public void nothingPlayingShowsNoNotification() {
        // NEXT with nothing loaded must neither start a track nor post a notification.
        start(IntentFactory.createIntent(app, LegacyPlayerActions.ACTION_PREFIX + "NEXT"));
        assertNull(state().track());
        assertNull(shown());
    }

    @Test
    public void theNewestRecentlyPlayedContextsBecomeLauncherShortcutsWhenTheServiceStarts() {
        List<String> playlists = core.catalogue().uris("playlist");
        for (String playlist : playlists.subList(0, 2)) {
            String body = "{\"context\":{\"uri\":\"" + playlist + "\"},\"play_options\":{}}";
            // The first two playlists are played in order, so the second one is the most recent.
            resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        }
        // The unknown action just starts the service, which is enough to refresh the shortcuts.
        start(IntentFactory.createIntent(app, "unknown"));

        List<String> ids = new ArrayList<String>();
        ShortcutInfo newest = null;
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            ids.add(shortcut.getId());
            if (shortcut.getId().equals(playlists.get(1))) {
                newest = shortcut;
            }
        }
        // Exactly four dynamic shortcuts are expected, and the first played playlist must be among
        // them.
        assertEquals(4, ids.size());
        assertTrue(ids.contains(playlists.get(0)));
        assertNotNull(newest);
        assertEquals(core.catalogue().name(playlists.get(1)), newest.getShortLabel().toString());
        // The newest shortcut opens its playlist by carrying the link as the intent's data.
        assertEquals(playlists.get(1), newest.getIntent().getDataString());
    }
}
