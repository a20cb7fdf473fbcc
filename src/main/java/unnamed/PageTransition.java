package unnamed;

import android.view.View;

/**
 * How the views of a page change while the page is entered or left: {@code progress} runs from 0
 * to 1; the ranges say how many pixels the transition moves the views (0 for fades only).
 */
public interface PageTransition {
    int getInRange();

    void transformIn(View view, float progress, int offset);

    int getOutRange();

    void transformOut(View view, float progress, int offset);
}
