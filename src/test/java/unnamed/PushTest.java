/*
 * Drives the push services under Robolectric. Each test builds a service with the intent Android
 * would deliver and runs its create and start steps. It then reads back what the service left
 * behind: a posted notification, a started service, a stored token or a log line. The helpers read
 * those results from the application's shadowed NotificationManager and from the push client's
 * private preferences. The last test posts the conversation event objects through an Otto bus and
 * checks what the subscribers receive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import io.intercom.android.sdk.R$string;
import io.intercom.android.sdk.conversation.events.AdminIsTypingEvent;
import io.intercom.android.sdk.conversation.events.AdminTypingEndedEvent;
import io.intercom.android.sdk.conversation.events.SendingEvent;
import io.intercom.android.sdk.gcm.IntercomGcmListenerService;
import io.intercom.android.sdk.gcm.IntercomGcmRefreshService;
import io.intercom.android.sdk.gcm.IntercomGcmRegistrationService;
import io.intercom.android.sdk.logger.IntercomLogger;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The messenger's push services, started with the intents Android would send them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Services, the notification manager and the preferences read here all belong to the one
     * application Robolectric builds for the test, so they share its state.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Looks up the notification posted under the client's fixed NOTIFICATION_ID through
     * Robolectric's shadow of the NotificationManager. The empty-push test relies on this
     * returning null when nothing was posted under that id.
     */
    private static Notification pushNotification() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(IntercomPushClient.NOTIFICATION_ID);
    }

    /**
     * Opens the private preferences file named by the client's PREFERENCES constant, where the
     * registration tests expect the token under KEY_TOKEN.
     */
    private static SharedPreferences pushRecord() {
        return app().getSharedPreferences(IntercomPushClient.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Runs the registration service from its start, with its worker thread run to the end. */
    private static void register(Class<? extends IntercomGcmRegistrationService> service) {
        // startCommand(0, 1) passes no flags and start id 1, as the first start of a service
        // would.
        Robolectric.buildService(service, new Intent()).create().startCommand(0, 1);
        // The registration work runs on a worker thread, so every looper other than the main one
        // is drained here. Without this, the tests would read the preferences and the log before
        // the token fetch had run.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
    }

    @Test
    public void pushMessageIsShownAsNotification() {
        // The intent carries the receive action, a sender under EXTRA_FROM, and the title and
        // message under the client's own keys, which must become the notification's title and
        // text.
        Intent push = new Intent(GcmListenerBase.ACTION_RECEIVE)
                .putExtra(GcmListenerBase.EXTRA_FROM, "4711")
                .putExtra(IntercomPushClient.KEY_TITLE, "Support")
                .putExtra(IntercomPushClient.KEY_MESSAGE, "Your ticket was answered");
        Robolectric.buildService(IntercomGcmListenerService.class, push).create().startCommand(0, 1);

        Notification shown = pushNotification();
        // Title and text come back as CharSequence extras; toString() makes the comparison with
        // plain strings exact.
        assertEquals("Support", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your ticket was answered", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushWithoutTextShowsNothing() {
        // Only the sender extra is set; with no title or message the listener must post nothing,
        // so no notification exists under the client's id.
        Intent push = new Intent(GcmListenerBase.ACTION_RECEIVE).putExtra(GcmListenerBase.EXTRA_FROM, "4711");
        Robolectric.buildService(IntercomGcmListenerService.class, push).create().startCommand(0, 1);

        assertNull(pushNotification());
    }

    @Test
    public void tokenRefreshStartsRegistration() {
        Robolectric.buildService(IntercomGcmRefreshService.class,
                new Intent(TokenRefreshBase.ACTION_REFRESH)).create().startCommand(0, 1);

        // getNextStartedService returns the earliest service start the application recorded, so
        // the test also fails if the refresh service starts anything else before the registration
        // service.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(IntercomGcmRegistrationService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void registrationSendsTokenForSenderIdFromStrings() throws Exception {
        register(IntercomGcmRegistrationService.class);

        // The sender id is read from the app's string resources, the same lookup that the next
        // test makes fail.
        String senderId = app().getString(R$string.intercom_gcm_sender_id);
        String token = pushRecord().getString(IntercomPushClient.KEY_TOKEN, null);
        assertFalse(token == null || token.isEmpty());
        // The expected token is fetched again from InstanceId for the same sender id and the "GCM"
        // scope, so the stored value must be exactly that token.
        assertEquals(InstanceId.getInstance(app()).getToken(senderId, "GCM"), token);
    }

    @Test
    public void registrationWithoutSenderIdLogsHintAndStops() {
        // The subclass below makes the sender id lookup throw, so the service has no sender id to
        // fetch a token for.
        register(NoSenderIdRegistrationService.class);

        assertNull(pushRecord().getString(IntercomPushClient.KEY_TOKEN, null));
        // A single log line under the logger's tag that quotes the missing string element is
        // enough; once the |= sets hinted, it stays true.
        boolean hinted = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(IntercomLogger.TAG)) {
            hinted |= item.msg.contains("<string name=\"intercom_gcm_sender_id\">");
        }
        assertTrue(hinted);
    }

    @Test
    public void conversationEventsCarryTheirFields() {
        final List<Object> received = new ArrayList<Object>();
        // ThreadEnforcer.ANY lets the test thread post, and Otto delivers each post during the
        // post call. The list therefore holds the three events in posting order, and the casts by
        // index below line up with them.
        Bus bus = new Bus(ThreadEnforcer.ANY);
        // The three subscriber methods are picked by their parameter type, so each event class
        // lands in the list through its own method.
        bus.register(new Object() {
            @Subscribe public void typing(AdminIsTypingEvent e) { received.add(e); }
            @Subscribe public void ended(AdminTypingEndedEvent e) { received.add(e); }
            @Subscribe public void sending(SendingEvent e) { received.add(e); }
        });
        bus.post(new AdminIsTypingEvent("admin-1", "conv-2", "Alex", "https://example.org/a.png"));
        bus.post(new AdminTypingEndedEvent("admin-1", "part-3"));
        bus.post(new SendingEvent(true));

        AdminIsTypingEvent typing = (AdminIsTypingEvent) received.get(0);
        assertEquals("admin-1", typing.getAdminId());
        assertEquals("conv-2", typing.getConversationId());
        assertEquals("Alex", typing.getAdminName());
        assertEquals("https://example.org/a.png", typing.getAdminAvatarUrl());
        AdminTypingEndedEvent ended = (AdminTypingEndedEvent) received.get(1);
        assertEquals("admin-1", ended.getAdminId());
        assertEquals("part-3", ended.getPartId());
        // The boolean given to SendingEvent comes back from isAttachment.
        assertTrue(((SendingEvent) received.get(2)).isAttachment());
    }

    /** The registration service of an app whose strings lack the sender id. */
    public static class NoSenderIdRegistrationService extends IntercomGcmRegistrationService {
        @Override
        public Resources getResources() {
            // Wraps the service's own resources with the same assets, display metrics and
            // configuration, so lookups other than the sender id behave as in the app.
            Resources base = super.getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    // Only the sender id string fails, with the NotFoundException Android throws
                    // for a missing resource; every other id falls through to the normal lookup.
                    if (id == R$string.intercom_gcm_sender_id) {
                        throw new NotFoundException("String resource ID #0x" + Integer.toHexString(id));
                    }
                    return super.getString(id);
                }
            };
        }
    }
}
