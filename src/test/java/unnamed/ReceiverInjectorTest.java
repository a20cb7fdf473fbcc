/*
 * Checks the Dagger MembersInjector for the activation notifications' intent receiver. A counting
 * Provider shows that the injector asks for a logger on every injection, and not at all for a null
 * target. The last test drives the notification strategy through its loading and upsell
 * notifications. It then sends the receiver the open action and checks that the notification is
 * removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.ui.activity.upsell.PremiumActivationNotificationStyleStrategy;
import com.spotify.mobile.android.ui.activity.upsell.PremiumActivationNotificationStyleStrategy.NotificationsIntentReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Injecting the activation notifications' intent receiver, and the notifications it serves. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverInjectorTest {

    /** Counts how often the logger is asked for. */
    private static final class CountingProvider implements Provider<EventLogger3> {
        /**
         * Incremented on each get() and read by the tests after injecting.
         */
        int calls;

        @Override
        public EventLogger3 get() {
            calls++;
            // Returns null, so the tests can see that the injector writes whatever the provider
            // gives.
            return null;
        }
    }

    @Test
    public void eachInjectionTakesAFreshLoggerFromTheProvider() {
        CountingProvider provider = new CountingProvider();
        MembersInjector<NotificationsIntentReceiver> injector = ReceiverInjector.create(provider);
        NotificationsIntentReceiver receiver = new NotificationsIntentReceiver();
        injector.injectMembers(receiver);
        injector.injectMembers(receiver);
        // Two injections of the same receiver ask the provider twice, so no logger is cached
        // between calls; the field ends up holding the provider's null.
        assertEquals(2, provider.calls);
        assertNull(receiver.eventLogger);
    }

    @Test
    public void aNullReceiverIsRejectedBeforeTheProviderIsAsked() {
        CountingProvider provider = new CountingProvider();
        try {
            // injectMembers throws NullPointerException for a null instance, and the provider
            // count of zero shows the check comes before get().
            ReceiverInjector.create(provider).injectMembers(null);
            fail("expected a NullPointerException");
        } catch (NullPointerException expected) {
            assertEquals(0, provider.calls);
        }
    }

    @Test
    public void tappingTheActivationNotificationRemovesIt() {
        Application context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // The strategy takes the context, a NotificationHelper, three groups of three strings (one
        // group per state it shows) and a trailing null argument.
        PremiumActivationNotificationStyleStrategy strategy = new PremiumActivationNotificationStyleStrategy(
                context, NotificationHelper.from(context),
                "Premium is on", "Enjoy", "Premium is on",
                "Activating", "One moment", "Activating",
                "Could not activate", "Try again later", "Could not activate", null);

        strategy.showLoading();
        assertEquals(1, notifications.size());
        // The upsell replaces the loading notification rather than adding one, so the count stays
        // at 1, and it carries a content intent for the tap.
        strategy.showUpsell();
        assertEquals(1, notifications.size());
        assertNotNull(notifications.getAllNotifications().get(0).contentIntent);

        NotificationsIntentReceiver receiver = new NotificationsIntentReceiver();
        // The action is the strategy's class name plus ".OPEN"; handling it cancels the
        // notification, leaving none.
        receiver.onReceive(context, new Intent(context, NotificationsIntentReceiver.class)
                .setAction(PremiumActivationNotificationStyleStrategy.class.getName() + ".OPEN"));
        assertEquals(0, notifications.size());
        // The receiver injected itself from the root when it received.
        assertNotNull(receiver.eventLogger);
    }
}
