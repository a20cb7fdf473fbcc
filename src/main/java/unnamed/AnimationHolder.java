/*
 * Pairs an array of int ids with an Animator; both fields are final and set once at construction.
 */
package unnamed;

import android.animation.Animator;

final class AnimationHolder {
    final int[] ids;
    final Animator animator;

    private AnimationHolder(int[] iArr, Animator animator2) {
        ids = iArr;
        animator = animator2;
    }

    AnimationHolder(int[] iArr, Animator animator2, byte b) {
        this(iArr, animator2);
    }
}
