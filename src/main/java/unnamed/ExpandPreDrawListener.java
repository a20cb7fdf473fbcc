/*
 * One-shot pre-draw hook that starts the menu's expand and fade-in animators together just before
 * a frame. It removes itself first so later frames do not restart them, and returns true so that
 * frame still draws.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private ContextMenuView2 owner;

    public ExpandPreDrawListener(ContextMenuView2 owner) {
        this.owner = owner;
    }

    public final boolean onPreDraw() {
        this.owner.root.getViewTreeObserver().removeOnPreDrawListener(this);
        this.owner.expandAnimator.start();
        this.owner.fadeInAnimator.start();
        return true;
    }
}
