package unnamed;

import android.view.View;

/**
 * A 0-to-1 value animation, independent of the platform animator classes.
 */
public interface AnimatorCompat {
    void setTarget(View view);

    void setDuration(long duration);

    void start();

    void cancel();

    float getAnimatedFraction();
}
