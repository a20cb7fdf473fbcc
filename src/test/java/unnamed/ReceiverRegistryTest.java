/*
 * Exercises three ways the app registers BroadcastReceivers: an RxJava Observable of broadcasts, a
 * registry backed by the Context, and a registry backed by the app's BroadcastRegistry, which
 * replays the last intent of an action. Each test sends broadcasts, idles the main looper so they
 * are delivered, and counts what reached the receivers. setUp puts a Schedulers factory into the
 * ServiceLocator, and tearDown clears it so no registration leaks into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registering broadcast receivers through the ReceiverRegistry implementations. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistryTest {
    /**
     * Only intents with this action match the filters used below; any other action must not be
     * delivered.
     */
    private static final String ACTION = "unnamed.test.ACTION_PING";

    private Application context;

    /** Records the actions it receives. */
    private static final class Recorder extends BroadcastReceiver {
        final List<String> actions = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // Keeps actions in arrival order so the tests can count deliveries.
            actions.add(intent.getAction());
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Whenever Schedulers are requested from the ServiceLocator, this factory builds
        // DefaultSchedulers.
        ServiceLocator.register(Schedulers.class, new ServiceFactory<Schedulers>() {
            @Override
            public Schedulers create() {
                return new DefaultSchedulers();
            }
        });
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
    }

    @Test
    public void broadcastObservableRegistersOnSubscribeAndUnregistersOnUnsubscribe() {
        final List<Intent> received = new ArrayList<>();
        // Subscribing registers the receiver. Each broadcast arrives as a Pair of the receiving
        // Context and the Intent, and only the intent is kept.
        rx.Subscription subscription = BroadcastObservables.broadcasts(context, new IntentFilter(ACTION))
                .subscribe(new rx.functions.Action1<Pair<Context, Intent>>() {
                    @Override
                    public void call(Pair<Context, Intent> event) {
                        received.add(event.second);
                    }
                });
        context.sendBroadcast(new Intent(ACTION));
        // Robolectric delivers sent broadcasts through the main looper, so it is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(ACTION, received.get(0).getAction());

        subscription.unsubscribe();
        // The looper is idled after unsubscribe too, so any unregistering posted to the main
        // thread has run before the second send, and the count must stay at 1.
        shadowOf(Looper.getMainLooper()).idle();
        context.sendBroadcast(new Intent(ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void contextRegistryDeliversUntilUnregistered() {
        ReceiverRegistry registry = new ContextReceiverRegistry(context);
        Recorder receiver = new Recorder();
        registry.register(receiver, new IntentFilter(ACTION));

        context.sendBroadcast(new Intent(ACTION));
        // The second broadcast's action does not match the filter, so only one delivery is
        // expected.
        context.sendBroadcast(new Intent("unnamed.test.OTHER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.actions.size());

        // After unregister, the same action reaches no one.
        registry.unregister(receiver);
        context.sendBroadcast(new Intent(ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.actions.size());
    }

    @Test
    public void appRegistryReplaysTheLastBroadcastToNewReceivers() {
        BroadcastRegistry broadcasts = new BroadcastRegistry(context);
        ReceiverRegistry registry = new AppReceiverRegistry(broadcasts);
        Intent first = new Intent(ACTION).putExtra("n", 1);
        Intent second = new Intent(ACTION).putExtra("n", 2);
        // Both intents are sent before any receiver exists, and the registry keeps the last one of
        // the action.
        broadcasts.sendBroadcast(first);
        broadcasts.sendBroadcast(second);

        final List<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        };
        registry.register(receiver, new IntentFilter(ACTION));
        // Only the last intent of the action is replayed, right away.
        assertEquals(1, received.size());
        // assertSame proves that the stored intent object itself is replayed.
        assertSame(second, received.get(0));

        // With the sticky intent removed, nothing is replayed and the first intent does not come
        // back in its place, so a new receiver gets no delivery on register.
        broadcasts.removeSticky(second);
        Recorder late = new Recorder();
        registry.register(late, new IntentFilter(ACTION));
        assertEquals(0, late.actions.size());
        // Both receivers are unregistered so the registry holds none after the test.
        registry.unregister(receiver);
        registry.unregister(late);
    }
}
