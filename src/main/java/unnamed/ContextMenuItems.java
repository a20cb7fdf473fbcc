package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions of one now playing context menu. It is also the menu's close callback: closing the
 * menu runs every action registered with onClose, in order, once.
 */
public final class ContextMenuItems implements ActionCallback {
    private final List<ActionCallback> closeActions = new ArrayList<ActionCallback>();
    private boolean closed;

    /** Adds an action run when the menu closes. */
    public void onClose(ActionCallback action) {
        if (action != null && !closeActions.contains(action)) {
            closeActions.add(action);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void execute() {
        if (closed) {
            return;
        }
        closed = true;
        for (ActionCallback action : new ArrayList<ActionCallback>(closeActions)) {
            action.execute();
        }
    }
}
