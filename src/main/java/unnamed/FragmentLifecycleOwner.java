package unnamed;

import android.support.v4.app.Fragment;

/**
 * A page's fragment as the owner of what lives as long as the page: its event bus is made once per
 * page and handed to everything of the page that posts or listens.
 */
public final class FragmentLifecycleOwner {
    final Fragment fragment;
    final CellTracker tracker;
    private EventBus eventBus;

    FragmentLifecycleOwner(Fragment fragment, CellTracker tracker) {
        this.fragment = fragment;
        this.tracker = tracker;
    }

    /** The page's event bus (the same one on every call). */
    synchronized EventBus eventBus() {
        if (eventBus == null) {
            eventBus = new EventBus();
        }
        return eventBus;
    }
}
