package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The context menu over the now playing view: it shows the menu controller's container and tells
 * registered listeners about its lifecycle (the graph hands it to the menu's parts as a
 * CellTracker).
 */
public class ContextMenuFragment extends BaseFragment implements CellTracker {

    /** Set by the now playing graph (see ContextMenuFragmentComponent). */
    ContextMenuController controller;
    BitmapLoader bitmapLoader;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onCreateView(inflater, container);
        }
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
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onResume();
        }
    }

    @Override
    public void onPause() {
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        for (LifecycleBase listener : new ArrayList<LifecycleBase>(listeners)) {
            listener.onDestroy();
        }
        super.onDestroy();
    }
}
