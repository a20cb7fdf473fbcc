package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The quick-action badges of a row: the click handler view the row's item answers with goes in
 * the badge container; update() shows the container only when it holds a badge.
 */
public final class BadgeController {
    private final ViewGroup container;
    private View clickHandler;

    public BadgeController(ViewGroup container) {
        this.container = container;
    }

    public void setClickHandler(View handler) {
        if (container == null || handler == clickHandler) {
            return;
        }
        if (clickHandler != null) {
            container.removeView(clickHandler);
        }
        clickHandler = handler;
        if (handler != null) {
            if (handler.getParent() instanceof ViewGroup) {
                ((ViewGroup) handler.getParent()).removeView(handler);
            }
            container.addView(handler);
        }
    }

    public void update() {
        if (container != null) {
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
