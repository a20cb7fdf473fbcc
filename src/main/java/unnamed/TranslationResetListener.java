/*
 * Puts the target view back at translationY 0 when its ObjectAnimator ends or is cancelled, so a
 * slide leaves no offset behind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class TranslationResetListener extends AnimatorListenerAdapter
{
    private TranslationResetListener()
    {
    }

    public TranslationResetListener(byte unused)
    {
        this();
    }

    private static void resetTranslation(ObjectAnimator objectanimator)
    {
        // Both callbacks cast the animator to ObjectAnimator, so the listener belongs on
        // ObjectAnimators only; a null target is ignored.
        if (objectanimator.getTarget() == null)
        {
            return;
        } else
        {
            ((View)objectanimator.getTarget()).setTranslationY(0.0F);
            return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        resetTranslation((ObjectAnimator)animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        resetTranslation((ObjectAnimator)animator);
    }
}
