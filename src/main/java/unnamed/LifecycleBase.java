package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Listener of a screen's lifecycle with no-op callbacks, so that a listener overrides only the ones
 * it needs. Hosts (fragments, activities, cell trackers) call these in the order Android calls their
 * own.
 */
public abstract class LifecycleBase {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView(ViewGroup container) {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The screen builds its options menu; listeners may add their items. */
    public void onCreateOptionsMenu(android.view.Menu menu) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
