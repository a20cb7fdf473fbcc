/*
 * Callbacks a panel implements for progress, animation, title and subtitle text, visibility, and
 * show, hide and reset.
 */
package unnamed;

import android.animation.Animator;

public interface PanelCallbacks {
    void setProgress(int progress);

    void startAnimation(Animator animator);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setVisible(boolean visible);

    void show();

    void hide();

    void reset();
}
