/*
 * Wraps ContentResolver queries in cold observables. Each subscription gets its own scheduler
 * worker, a ContentObserver on the main looper that reschedules the query on that worker, and a
 * teardown that unregisters the observer. Both the worker and that teardown are added to the
 * subscriber, so unsubscribing cancels queued queries and stops change notifications.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Content queries as observables (see ContentQueryHelper): a query emits its result (a QueryResult
 * over the cursor) when subscribed and again whenever the content at its uri changes, until
 * unsubscribed. Queries run on the scheduler given.
 */
public final class ReactiveContentResolver {
    private final ContentResolver contentResolver;
    private final Scheduler scheduler;

    ReactiveContentResolver(ContentResolver contentResolver, Scheduler scheduler) {
        this.contentResolver = Preconditions2.checkNotNull(contentResolver);
        this.scheduler = Preconditions2.checkNotNull(scheduler);
    }

    public Observable<QueryResult> query(Uri uri, String[] projection, String selection) {
        return query(uri, projection, selection, null, null);
    }

    public Observable<QueryResult> query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs,
                                         final String sortOrder) {
        final String description = uri + " " + java.util.Arrays.toString(projection) + (selection == null ? "" : " where " + selection);
        return Observable.create(new Observable.OnSubscribe<QueryResult>() {
            @Override
            public void call(final Subscriber<? super QueryResult> subscriber) {
                // One worker of the scheduler runs the first query and every re-query, one at a time.
                final Scheduler.Worker worker = scheduler.createWorker();
                subscriber.add(worker);
                final Action0 run = new Action0() {
                    @Override
                    public void call() {
                        // Skips the query when the subscriber unsubscribed before this scheduled
                        // run began.
                        if (subscriber.isUnsubscribed()) {
                            return;
                        }
                        try {
                            Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
                            // Each run, the first one and each change, emits a new QueryResult
                            // wrapping a fresh cursor. This code never closes the cursor itself.
                            subscriber.onNext(new QueryResult(cursor, description));
                        } catch (RuntimeException e) {
                            // A runtime exception from the query ends the stream with onError
                            // instead of escaping on the worker's thread.
                            subscriber.onError(e);
                        }
                    }
                };
                final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        // onChange arrives on the main thread; only scheduling happens here, the
                        // query runs on the worker, and several changes queue several queries.
                        worker.schedule(run);
                    }
                };
                // true means changes to descendant uris also trigger a re-query.
                contentResolver.registerContentObserver(uri, true, observer);
                // Unregistration happens when the subscriber unsubscribes, alongside the worker
                // added earlier.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        contentResolver.unregisterContentObserver(observer);
                    }
                }));
                // The first query is scheduled after the observer is registered, so a change that
                // arrives in between still leads to a later re-query and is not missed.
                worker.schedule(run);
            }
        });
    }
}
