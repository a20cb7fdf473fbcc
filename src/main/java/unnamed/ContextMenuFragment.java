package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The context menu over the now playing view: it shows the menu controller's container and tells
 * registered listeners about its lifecycle (the graph hands it to the menu's parts as a
 * CellTracker).
 */
public class ContextMenuFragment extends BaseFragment implements CellTracker {

    /** Set by the now playing graph (see ContextMenuFragmentComponent). */
    ContextMenuController controller;
    BitmapLoader bitmapLoader;

    private final LifecycleListeners listeners = new LifecycleListeners();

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listeners.onCreateView(inflater, container);
        if (controller != null) {
            if (controller.container.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.container.getParent()).removeView(controller.container);
            }
            return controller.container;
        }
        return new FrameLayout(inflater.getContext());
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
}
