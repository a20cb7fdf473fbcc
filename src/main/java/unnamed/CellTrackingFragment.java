/*
 * Forwards each fragment lifecycle callback to one LifecycleListeners set. Going up (create,
 * start, resume, save, menu) the fragment runs first, then the listeners; going down (pause, stop,
 * destroy) the listeners run first, so they let go while the fragment is still in its earlier
 * state.
 */
package unnamed;

import android.os.Bundle;

/**
 * A fragment that tells the LifecycleBase listeners registered with it (managed resolvers,
 * subscribers) about its lifecycle, so they connect while it lives and let go when it ends.
 */
public abstract class CellTrackingFragment extends BaseFragment implements CellTracker {
    /**
     * register and unregister override CellTracker's, so track and addListener also land in this
     * set.
     */
    protected final LifecycleListeners listeners = new LifecycleListeners();

    @Override
    public void register(LifecycleBase listener) {
        listeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.unregister(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listeners.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        listeners.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        listeners.onResume();
    }

    @Override
    public void onPause() {
        // Listeners pause before the fragment does, the reverse of onResume.
        listeners.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        listeners.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        listeners.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Listeners write into outState after the fragment's own state is saved.
        listeners.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only the menu is forwarded; the inflater is not.
        listeners.onCreateOptionsMenu(menu);
    }
}
