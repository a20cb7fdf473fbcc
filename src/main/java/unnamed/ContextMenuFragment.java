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
public class ContextMenuFragment extends CellTrackingFragment {

    /** Set by the now playing graph (see ContextMenuFragmentComponent). */
    ContextMenuController controller;
    BitmapLoader bitmapLoader;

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
}
