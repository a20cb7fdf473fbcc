/*
 * Describes the press motion of one view. It holds a scale factor plus primary and secondary
 * views, and only the main view is scaled; the others change only alpha. Views are added through
 * builder-style adders and their alias methods. apply then checks that the main view and every
 * added view implement StateListAnimatorHost; if any does not, it logs a warning and installs
 * nothing. Otherwise the pressed state gets a PressScaleAnimation animator and the default set a
 * ReleaseAnimation animator. The animations read the live lists on each start and frame, so views
 * added after apply still animate.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PressableMotionSpec implements PressableMotionTarget {
    private static final int[] PRESSED_STATE_SET = {16842919};
    private static final int[] DEFAULT_STATE_SET = new int[0];
    private final List<View> primaryViews = new ArrayList();
    private final float scale;
    private final List<View> secondaryViews = new ArrayList();
    private final View view;

    public PressableMotionSpec(View view, float scale) {
        this.view = view;
        this.scale = scale;
    }

    /**
     * Duplicates are kept, so a view added twice has its alpha set twice per frame.
     */
    public final PressableMotionSpec addPrimaryViews(View... views) {
        Collections.addAll(this.primaryViews, views);
        return this;
    }

    /**
     * A single non-host view anywhere makes the whole spec a no-op, apart from the warning.
     */
    public final void apply() {
        // Every involved view has to support state list animators.
        boolean unsupported = !(this.view instanceof StateListAnimatorHost);
        if (!unsupported) {
            for (View primaryView : this.primaryViews) {
                if (!(primaryView instanceof StateListAnimatorHost)) {
                    unsupported = true;
                    break;
                }
            }
        }
        if (!unsupported) {
            for (View secondaryView : this.secondaryViews) {
                if (!(secondaryView instanceof StateListAnimatorHost)) {
                    unsupported = true;
                    break;
                }
            }
        }
        if (unsupported) {
            Logger.warn("Can't apply press state animations to views that don't implement StateListAnimatorCompatSupport", new Object[0]);
            return;
        }
        // Each state gets its own animator and duration. By default the release takes 200 ms (0
        // below API 21) and the press takes 0 ms.
        Animator createAnimator = PressAnimatorFactory.createAnimator(new ReleaseAnimation(this));
        Animator createAnimator2 = PressAnimatorFactory.createAnimator(new PressScaleAnimation(this));
        View view = this.view;
        if (view instanceof StateListAnimatorHost) {
            StateListAnimatorHost stateListAnimatorCompatSupport = (StateListAnimatorHost) view;
            StateListAnimatorBuilder stateListAnimatorCompatBuilder = new StateListAnimatorBuilder();
            stateListAnimatorCompatBuilder.addState(PRESSED_STATE_SET, createAnimator2);
            stateListAnimatorCompatBuilder.addState(DEFAULT_STATE_SET, createAnimator);
            stateListAnimatorCompatSupport.setStateListAnimator(stateListAnimatorCompatBuilder);
            return;
        }
        throw new IllegalArgumentException("PressableMotionSpec requires the target view to implement StateListAnimatorCompatSupport; Class: " + ((Object) view).getClass().getSimpleName());
    }

    public final View getView() {
        return this.view;
    }

    public final PressableMotionSpec addSecondaryViews(View... views) {
        Collections.addAll(this.secondaryViews, views);
        return this;
    }

    /**
     * Returns the live list rather than a copy; the animations read it on every start and frame.
     */
    public final List<View> getSecondaryViews() {
        return this.secondaryViews;
    }

    public final List<View> getPrimaryViews() {
        return this.primaryViews;
    }

    public final float getScale() {
        return this.scale;
    }

    // ---- names the callers use ----

    /** Views scaled with the pressed view (images). */
    public final PressableMotionSpec withImageViews(View... views) {
        return addPrimaryViews(views);
    }

    public final PressableMotionSpec withImages(View... views) {
        return addPrimaryViews(views);
    }

    public final PressableMotionSpec withViews(View... views) {
        return addPrimaryViews(views);
    }

    /**
     * Adds one view to the primary list even when it is the pressed view itself, which attachTo
     * would skip.
     */
    public final PressableMotionSpec withTarget(View view) {
        return addPrimaryViews(view);
    }

    /** Views that follow the press less (texts). */
    public final PressableMotionSpec withTextViews(View... views) {
        return addSecondaryViews(views);
    }

    public final PressableMotionSpec withText(View... views) {
        return addSecondaryViews(views);
    }

    public final PressableMotionSpec addTextViews(View... views) {
        return addSecondaryViews(views);
    }

    /**
     * Despite its name, this fills the secondary list, like withTextViews.
     */
    public final PressableMotionSpec withTargets(View... views) {
        return addSecondaryViews(views);
    }

    /** Adds the view as a scaled view unless it is the pressed view itself. */
    public final PressableMotionSpec attachTo(View view) {
        return view == this.view ? this : addPrimaryViews(view);
    }

    public final PressableMotionSpec applyTo(View view) {
        return attachTo(view);
    }

    /** The same as {@link #apply()}. */
    public final void build() {
        apply();
    }

    /** The same as {@link #apply()}. */
    public final void start() {
        apply();
    }
}
