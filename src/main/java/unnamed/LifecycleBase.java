package unnamed;

import android.os.Bundle;
import android.view.Menu;

/**
 * A listener of a screen's lifecycle (see CellTracker): each callback runs when the screen passes
 * through that stage; subclasses override the ones they need, the others do nothing.
 */
public abstract class LifecycleBase {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onCreateOptionsMenu(Menu menu) {
    }
}
