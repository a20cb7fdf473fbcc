package unnamed;

import android.content.ContentResolver;

import rx.Scheduler;

/**
 * Makes content queries observable (see ReactiveContentResolver). The no-argument steps (create,
 * init, initialize) are the setup the callers make first; there is nothing to set up, so they do
 * nothing.
 */
public final class ContentQueryHelper {
    private ContentQueryHelper() {
    }

    public static void create() {
    }

    /** Same as create(). */
    public static void init() {
    }

    /** Same as create(). */
    public static void initialize() {
    }

    /** The observable queries of the resolver, run on the scheduler. */
    public static ReactiveContentResolver wrap(ContentResolver contentResolver, Scheduler scheduler) {
        return new ReactiveContentResolver(contentResolver, scheduler);
    }

    /** Same as wrap. */
    public static ReactiveContentResolver create(ContentResolver contentResolver, Scheduler scheduler) {
        return wrap(contentResolver, scheduler);
    }

    /** Same as wrap. */
    public static ReactiveContentResolver createQuery(ContentResolver contentResolver, Scheduler scheduler) {
        return wrap(contentResolver, scheduler);
    }
}
