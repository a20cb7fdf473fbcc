package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that tells the LifecycleBase listeners registered with it (managed resolvers,
 * subscribers) about its lifecycle, so they connect while it lives and let go when it ends.
 */
public abstract class CellTrackingFragment extends BaseFragment implements CellTracker {
    private final List<LifecycleBase> listeners = new ArrayList<LifecycleBase>();

    @Override
    public void register(LifecycleBase listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.remove(listener);
    }

    private List<LifecycleBase> snapshot() {
        return new ArrayList<LifecycleBase>(listeners);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (LifecycleBase listener : snapshot()) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (LifecycleBase listener : snapshot()) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleBase listener : snapshot()) {
            listener.onResume();
        }
    }

    @Override
    public void onPause() {
        for (LifecycleBase listener : snapshot()) {
            listener.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        for (LifecycleBase listener : snapshot()) {
            listener.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        for (LifecycleBase listener : snapshot()) {
            listener.onDestroy();
        }
        listeners.clear();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (LifecycleBase listener : snapshot()) {
            listener.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        for (LifecycleBase listener : snapshot()) {
            listener.onCreateOptionsMenu(menu);
        }
    }
}
