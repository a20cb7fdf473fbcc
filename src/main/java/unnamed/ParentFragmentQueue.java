package unnamed;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One activity's queue of ParentFragments waiting to show their dialog activity: one shows at a
 * time, the next when the shown one is done (its result came back) or went away.
 */
public final class ParentFragmentQueue {
    private static final Map<Activity, ParentFragmentQueue> QUEUES = new WeakHashMap<Activity, ParentFragmentQueue>();

    private final ArrayDeque<ParentFragment> waiting = new ArrayDeque<ParentFragment>();
    private ParentFragment showing;

    public static synchronized ParentFragmentQueue forActivity(Activity activity) {
        ParentFragmentQueue queue = QUEUES.get(activity);
        if (queue == null) {
            queue = new ParentFragmentQueue();
            QUEUES.put(activity, queue);
        }
        return queue;
    }

    public void enqueue(ParentFragment fragment) {
        if (fragment == showing || waiting.contains(fragment)) {
            return;
        }
        waiting.add(fragment);
        next();
    }

    void done(ParentFragment fragment) {
        if (fragment == showing) {
            showing = null;
            next();
        }
    }

    void remove(ParentFragment fragment) {
        waiting.remove(fragment);
        done(fragment);
    }

    private void next() {
        if (showing == null && !waiting.isEmpty()) {
            showing = waiting.poll();
            showing.onDequeued();
        }
    }
}
