package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the full now playing view is visible; callbacks hear every change, and a new callback
 * hears the current value at once.
 */
public final class VisibilityController {
    private final List<VisibilityCallback> callbacks = new ArrayList<>();
    private boolean visible;

    public final void addCallback(VisibilityCallback callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        callback.onVisibilityChanged(this.visible);
    }

    public final void removeCallback(VisibilityCallback callback) {
        this.callbacks.remove(callback);
    }

    public final void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        for (VisibilityCallback callback : new ArrayList<>(this.callbacks)) {
            callback.onVisibilityChanged(visible);
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
