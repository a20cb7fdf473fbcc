/*
 * Checks notification posting against Robolectric's ShadowNotificationManager, which keeps posted
 * notifications by id so a test can read them back. setUp fetches a fresh shadow for each test.
 * build() makes a notification through NotificationCompatBuilder with a title and text that end up
 * in the notification's extras. Other tests cover big-text styling, the title length cap, the
 * side-channel extra that keeps a notification away from the system manager, and parsing of the
 * enabled notification listener setting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Set;

/** Posting and cancelling notifications through NotificationHelper and NotificationCompatBuilder. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private Application context;
    /**
     * Shadow of the system NotificationManager; each test reads notifications back from it by id.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private Notification build(String title, String text) {
        return new NotificationCompatBuilder(context)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(title)
                .setContentText(text)
                .build();
    }

    @Test
    public void postsAndCancelsANotification() {
        NotificationHelper helper = NotificationHelper.from(context);
        helper.postNotification(7, build("Activating", "Please wait"));

        Notification posted = notifications.getNotification(7);
        assertNotNull(posted);
        // Title and text are read from the notification's extras under the framework's standard
        // keys.
        assertEquals("Activating", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Please wait", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        helper.cancelNotification(7);
        // After cancelling, id 7 is gone and the manager holds nothing at all.
        assertNull(notifications.getNotification(7));
        assertEquals(0, notifications.size());
    }

    @Test
    public void bigTextStyleIsAppliedToTheBuiltNotification() {
        // The style setters chain, so the style's title and text are set in one expression.
        BigTextNotificationStyle style = new BigTextNotificationStyle().setBigContentTitle("Expanded title").setBigText("A long text shown when the notification is expanded");
        Notification notification = new NotificationCompatBuilder(context)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Title")
                .setStyle(style)
                .build();
        // Building with the style copies its big text and big title into the extras under
        // EXTRA_BIG_TEXT and EXTRA_TITLE_BIG.
        assertEquals("A long text shown when the notification is expanded",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Expanded title", notification.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
    }

    @Test
    public void titlesAreCappedAt5120Characters() {
        StringBuilder title = new StringBuilder();
        // Builds a 6000-character title, longer than the cap, so the stored title comes back cut
        // to 5120 characters.
        for (int i = 0; i < 6000; i++) {
            title.append('x');
        }
        NotificationCompatBuilder builder = new NotificationCompatBuilder(context).setContentTitle(title);
        assertEquals(5120, builder.getContentTitle().length());
    }

    @Test
    public void sideChannelNotificationsAreKeptOutOfTheSystemManager() {
        Notification notification = build("Side", "channel");
        // With this extra set to true, the helper does not hand the notification to the system
        // manager, so nothing is stored under id 9.
        notification.extras.putBoolean("android.support.useSideChannel", true);
        NotificationHelper.from(context).postNotification(9, notification);
        assertNull(notifications.getNotification(9));
    }

    @Test
    public void enabledListenerPackagesAreParsedFromTheSetting() {
        // The setting holds entries separated by colons, each package/class.
        // "com.example.a/com.example.a.Listener" gives com.example.a and "com.example.b/.Other"
        // gives com.example.b. "not a component" has no slash and adds nothing, which leaves two
        // packages.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "com.example.a/com.example.a.Listener:com.example.b/.Other:not a component");
        Set<String> packages = NotificationHelper.getEnabledPackages(context);
        assertEquals(2, packages.size());
        assertTrue(packages.contains("com.example.a"));
        assertTrue(packages.contains("com.example.b"));
    }
}
