/*
 * Rewrites an ObjectAnimator's values when it starts, so the target slides and fades by its own
 * measured height. With reversed false the view moves from 0 to its height and fades from opaque
 * to transparent; with reversed true it moves from its height back to 0 and fades in. A tag on the
 * view picks the slide direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class SlideAnimationListener extends AnimatorListenerAdapter
{
    /**
     * Set only from outside; while true, onAnimationStart leaves the animator's values as they
     * are, and end or cancel clears it.
     */
    public boolean started;
    private boolean reversed;

    public SlideAnimationListener(boolean reversed)
    {
        this.reversed = reversed;
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        super.onAnimationCancel(animator);
        started = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        started = false;
    }

    public final void onAnimationStart(Animator animator)
    {
        float f = 1.0F;
        ObjectAnimator objectanimator = (ObjectAnimator)animator;
        // The target is cast to View, and a null target skips the rewrite.
        View view = (View)objectanimator.getTarget();
        if (view != null && !started)
        {
            Integer integer = (Integer)view.getTag(2131951951);
            int direction;
            float f1;
            float f2;
            float f3;
            // A tag value of -1 slides upward; a missing tag or any other value slides downward.
            if (integer != null && integer.intValue() == -1)
            {
                direction = -1;
            } else
            {
                direction = 1;
            }
            if (reversed)
            {
                // Heights are read when the animation starts, e.g. a 200 px view with direction -1
                // animates translationY from -200 to 0 when reversed and from 0 to -200 otherwise.
                f1 = view.getMeasuredHeight() * direction;
            } else
            {
                f1 = 0.0F;
            }
            if (reversed)
            {
                f2 = 0.0F;
            } else
            {
                f2 = view.getMeasuredHeight() * direction;
            }
            if (reversed)
            {
                f3 = 0.0F;
            } else
            {
                f3 = 1.0F;
            }
            if (!reversed)
            {
                f = 0.0F;
            }
            objectanimator.setValues(new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[] {
                    f1, f2
                }), PropertyValuesHolder.ofFloat(View.ALPHA, new float[] {
                    f3, f
                })
            });
        }
    }
}
