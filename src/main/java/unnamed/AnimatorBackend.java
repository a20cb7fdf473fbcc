/*
 * Implements the animation abstraction on top of one platform ValueAnimator that each instance
 * owns, passing every setter, query and control call straight to it. Listeners are wrapped in
 * small adapter classes, so callers never handle platform listener types. Values come back boxed
 * as Integer or Float depending on which setter was used. Callers must therefore pair setIntValues
 * with getIntValue and setFloatValues with getFloatValue.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

@TargetApi(12)
final class AnimatorBackend extends AnimatorImpl {
    private final ValueAnimator animator = new ValueAnimator();

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void setFloatValues(float f, float f2) {
        this.animator.setFloatValues(f, f2);
    }

    @Override
    public final void setIntValues(int i, int i2) {
        this.animator.setIntValues(i, i2);
    }

    @Override
    public final void setDuration(long j) {
        this.animator.setDuration(j);
    }

    @Override
    public final void setInterpolator(Interpolator value) {
        this.animator.setInterpolator(value);
    }

    @Override
    public final void addAnimationEndListener(AnimationEndListener animationEndListener) {
        // Each call registers a new adapter, so the same end listener added twice is notified
        // twice.
        this.animator.addListener(new AnimatorBackend$2(animationEndListener));
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final int getIntValue() {
        // The unboxing cast throws ClassCastException if the animator was given float values
        // instead of int values.
        return (Integer) this.animator.getAnimatedValue();
    }

    @Override
    public final float getFloatValue() {
        return (Float) this.animator.getAnimatedValue();
    }

    @Override
    public final void cancel() {
        // Unlike end below, cancel leaves the animation at its current value rather than jumping
        // to the final one.
        this.animator.cancel();
    }

    @Override
    public final float getFraction() {
        return this.animator.getAnimatedFraction();
    }

    @Override
    public final void end() {
        this.animator.end();
    }

    @Override
    public final long getDuration() {
        return this.animator.getDuration();
    }

    @Override
    public final void addAnimationUpdateListener(AnimationUpdateListener listener) {
        // No removal method exists here, so each adapter stays attached for the animator's
        // lifetime.
        this.animator.addUpdateListener(new AnimatorBackend$1(listener));
    }
}
