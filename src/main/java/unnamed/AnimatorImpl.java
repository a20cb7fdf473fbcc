package unnamed;

import android.view.animation.Interpolator;

/**
 * A value animator behind an interface, so that the animation code does not depend on the
 * platform animator directly (see AnimatorBackend).
 */
public abstract class AnimatorImpl {
    public abstract void start();

    public abstract void setFloatValues(float from, float to);

    public abstract void setIntValues(int from, int to);

    public abstract void setDuration(long duration);

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void addAnimationEndListener(AnimationEndListener listener);

    public abstract void addAnimationUpdateListener(AnimationUpdateListener listener);

    public abstract boolean isRunning();

    /** The current value; valid only after {@link #setIntValues}. */
    public abstract int getIntValue();

    /** The current value; valid only after {@link #setFloatValues}. */
    public abstract float getFloatValue();

    public abstract float getFraction();

    public abstract long getDuration();

    public abstract void cancel();

    public abstract void end();
}
