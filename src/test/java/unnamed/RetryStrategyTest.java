/*
 * Checks the two retry strategies and the delay arithmetic behind them, without real waiting.
 * setUp swaps the computation scheduler for a shared TestScheduler, so any delay scheduled there
 * passes only when a test calls advanceTimeBy. tearDown puts the real schedulers back. The failing
 * helper builds a source that counts its subscriptions. Each retryWhen resubscription therefore
 * shows up as a higher count, and the tests compare that count with virtual time to check when
 * retries happen, when they stop and which error comes out at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func1;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Retrying Rx requests with DelayRetryStrategy and ErrorPairRetryStrategy. */
@RunWith(RobolectricTestRunner.class)
public class RetryStrategyTest {
    /**
     * Virtual clock shared by every test here: nothing scheduled on it runs until a test advances
     * it.
     */
    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void setUp() {
        // From here on, every lookup of the computation scheduler returns the test scheduler, so a
        // timer started on it fires only when the test moves the clock.
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler ignored) {
                return scheduler;
            }
        });
    }

    @After
    public void tearDown() {
        // Clears the hook so later tests get the real computation scheduler again.
        RxJavaHooks.reset();
    }

    /** Fails with the given error for the first failures subscriptions, then emits "ok". */
    private static Observable<String> failing(final int failures, final Throwable error, final AtomicInteger subscriptions) {
        // The body runs again on every subscription, and retryWhen resubscribes after each error,
        // so the counter tallies attempts. With failures = 2, attempts 1 and 2 fail and attempt 3
        // emits "ok" and completes.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The count is incremented before the comparison, so the first subscription sees 1
                // and fails whenever failures is at least 1.
                if (subscriptions.incrementAndGet() <= failures) {
                    subscriber.onError(error);
                } else {
                    subscriber.onNext("ok");
                    subscriber.onCompleted();
                }
            }
        });
    }

    @Test
    public void delayRetryStrategyRetriesWithGrowingDelays() {
        AtomicInteger subscriptions = new AtomicInteger();
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // Subscribing runs the first attempt at once, at virtual time zero, so it has already
        // failed before the clock moves.
        failing(2, new IOException("offline"), subscriptions).retryWhen(new DelayRetryStrategy(100)).subscribe(subscriber);

        assertEquals(1, subscriptions.get());
        // 99 ms is one short of the 100 ms first delay, so no retry may have happened yet.
        scheduler.advanceTimeBy(99, TimeUnit.MILLISECONDS);
        assertEquals(1, subscriptions.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        // The second retry waits twice as long as the first.
        scheduler.advanceTimeBy(199, TimeUnit.MILLISECONDS);
        // After 100 + 199 = 299 ms the second retry, due 200 ms after the first, is still one
        // millisecond away.
        assertEquals(2, subscriptions.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        // At 300 ms the third attempt runs and succeeds, ending the sequence with one value.
        assertEquals(3, subscriptions.get());

        subscriber.assertValue("ok");
        subscriber.assertCompleted();
    }

    @Test
    public void delayRetryStrategyGivesUpAfterFiveRetries() {
        AtomicInteger subscriptions = new AtomicInteger();
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // 100 failures means the source never succeeds. An hour of virtual time is far beyond any
        // delays the strategy schedules, so every retry has run by the next line.
        failing(100, new IOException("offline"), subscriptions).retryWhen(new DelayRetryStrategy(10)).subscribe(subscriber);
        scheduler.advanceTimeBy(1, TimeUnit.HOURS);

        // Six subscriptions: the first attempt plus five retries, after which the strategy stops
        // resubscribing.
        assertEquals(6, subscriptions.get());
        subscriber.assertNoValues();
        List<Throwable> errors = subscriber.getOnErrorEvents();
        assertEquals(1, errors.size());
        // The subscriber gets the strategy's own error with this message, not the last
        // IOException.
        assertEquals("RxRetryer failed after 5 retries.", errors.get(0).getMessage());
    }

    @Test
    public void errorPairRetryStrategyPassesTheOriginalErrorOn() {
        AtomicInteger subscriptions = new AtomicInteger();
        IOException error = new IOException("server down");
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        failing(100, error, subscriptions).retryWhen(new ErrorPairRetryStrategy(10)).subscribe(subscriber);
        scheduler.advanceTimeBy(1, TimeUnit.HOURS);

        // Same limit as DelayRetryStrategy: one attempt plus five retries.
        assertEquals(6, subscriptions.get());
        assertEquals(1, subscriber.getOnErrorEvents().size());
        // assertSame requires the very IOException instance the source raised, not a wrapper or a
        // copy.
        assertSame(error, subscriber.getOnErrorEvents().get(0));
    }

    @Test
    public void errorPairRetryStrategyRecovers() {
        AtomicInteger subscriptions = new AtomicInteger();
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        failing(1, new IOException("blip"), subscriptions).retryWhen(new ErrorPairRetryStrategy(50)).subscribe(subscriber);
        // One failure needs one retry, and 50 ms, the base delay, is enough for it to run.
        scheduler.advanceTimeBy(50, TimeUnit.MILLISECONDS);
        subscriber.assertValue("ok");
        assertEquals(2, subscriptions.get());
    }

    @Test
    public void backoffDoublesEachAttemptAndSaturates() {
        // Base delay of 250 ms; getDelay returns milliseconds.
        Backoff backoff = new Backoff(250, TimeUnit.MILLISECONDS);
        // The delay doubles per attempt from the base: attempt 1 gives 250, attempt 2 gives 500,
        // attempt 5 gives 250 × 2⁴ = 4000.
        assertEquals(250, backoff.getDelay(1));
        assertEquals(500, backoff.getDelay(2));
        assertEquals(4000, backoff.getDelay(5));
        // Attempt 0 gives the base delay, not half of it.
        assertEquals(250, backoff.getDelay(0));
        // Doubling Long.MAX_VALUE / 2 three times would overflow a long, so the result is capped
        // at Long.MAX_VALUE instead of wrapping negative.
        assertEquals(Long.MAX_VALUE, new Backoff(Long.MAX_VALUE / 2, TimeUnit.MILLISECONDS).getDelay(4));
        // A base given in seconds is converted: 2 s becomes 2000 ms.
        assertEquals(2000, new Backoff(2, TimeUnit.SECONDS).getDelay(1));
    }
}
