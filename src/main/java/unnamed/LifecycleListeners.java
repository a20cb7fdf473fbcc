package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle listeners registered with one host (a fragment, activity or presenter). The host
 * calls the matching method of this from each of its own callbacks; each is passed on to every
 * listener in the order they registered, over a copy, so that a listener may unregister itself.
 */
public final class LifecycleListeners extends LifecycleBase implements CellTracker {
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
        for (LifecycleBase listener : snapshot()) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container) {
        for (LifecycleBase listener : snapshot()) {
            listener.onCreateView(inflater, container);
        }
    }

    @Override
    public void onStart() {
        for (LifecycleBase listener : snapshot()) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        for (LifecycleBase listener : snapshot()) {
            listener.onResume();
        }
    }

    @Override
    public void onPause() {
        for (LifecycleBase listener : snapshot()) {
            listener.onPause();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleBase listener : snapshot()) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroyView(ViewGroup container) {
        for (LifecycleBase listener : snapshot()) {
            listener.onDestroyView(container);
        }
    }

    /** Tells the listeners, then lets them go: the host is not used again. */
    @Override
    public void onDestroy() {
        for (LifecycleBase listener : snapshot()) {
            listener.onDestroy();
        }
        listeners.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (LifecycleBase listener : snapshot()) {
            listener.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        for (LifecycleBase listener : snapshot()) {
            listener.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        for (LifecycleBase listener : snapshot()) {
            listener.onRestoreInstanceState(savedInstanceState);
        }
    }
}
