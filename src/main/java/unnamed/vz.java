// Alias decision: vz is android.support.v4.view.ViewCompat (obfuscated). Static-only, so a small
// delegating class: a(View,Drawable) = setBackground, a(View,float) = setElevation, o = getElevation,
// c = postInvalidateOnAnimation, d = offsetTopAndBottom, e = offsetLeftAndRight, s = getMinimumHeight.
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

final class vz {
    private vz() {
    }

    static void a(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    /** postOnAnimation: runs the action on the next animation frame. */
    static void a(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    static void a(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    static float o(View view) {
        return ViewCompat.getElevation(view);
    }

    static void c(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    static void d(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    static void e(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    static int s(View view) {
        return ViewCompat.getMinimumHeight(view);
    }
}
