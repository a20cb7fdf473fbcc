package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches the container of a custom menu item: when the menu drops the container (the menu closes
 * or is rebuilt), the views in it are released, so that they can be shown elsewhere again.
 */
public final class ContextMenuLayoutListener implements View.OnAttachStateChangeListener {

    private final ViewGroup container;

    public ContextMenuLayoutListener(ViewGroup container) {
        this.container = Preconditions2.checkNotNull(container);
    }

    /** Starts watching the container. */
    void listen() {
        container.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        container.removeOnAttachStateChangeListener(this);
        container.removeAllViews();
    }
}
