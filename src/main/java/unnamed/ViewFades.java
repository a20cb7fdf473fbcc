/*
 * Both animations run together for 200 ms, so the fade-in and fade-out overlap.
 */
package unnamed;

import android.view.View;

/**
 * Cross-fades from one view to another.
 */
public final class ViewFades {
    static final long DURATION_MS = 200;

    private ViewFades() {
    }

    public static void crossFade(final View from, View to) {
        // Alpha goes to zero first, so becoming visible does not flash the view.
        to.setAlpha(0f);
        to.setVisibility(View.VISIBLE);
        to.animate().alpha(1f).setDuration(DURATION_MS).start();
        from.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Full alpha is restored once hidden, so a later show needs no reset.
                from.setVisibility(View.INVISIBLE);
                from.setAlpha(1f);
            }
        }).start();
    }
}
