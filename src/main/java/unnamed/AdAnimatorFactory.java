/*
 * Builds the show and hide animators by inflating animator resources and targeting them at one
 * view. When animateWithPanel is set, a second copy of the same resource is inflated and handed to
 * the panel. Both then run together in an AnimatorSet, so the view and the panel move in step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

final class AdAnimatorFactory
    implements AnimatorFactory
{

    private final boolean animateWithPanel;
    private final Context context;
    private final PanelCallbacks panel;
    private final View view;

    private Animator createAnimator(int i)
    {
        Animator animator = AnimatorInflater.loadAnimator(context, i);
        animator.setTarget(view);
        if (!animateWithPanel)
        {
            return animator;
        } else
        {
            // A second inflation is needed because an Animator has a single target, and the first
            // one is already bound to view.
            Animator animator1 = AnimatorInflater.loadAnimator(context, i);
            panel.startAnimation(animator1);
            AnimatorSet animatorset = new AnimatorSet();
            // play().with() starts both together, and callers start or cancel the returned set as
            // one animator.
            animatorset.play(animator).with(animator1);
            return animatorset;
        }
    }

    @Override
    public final Animator createHideAnimator()
    {
        return createAnimator(2131034116);
    }

    @Override
    public final Animator createShowAnimator()
    {
        return createAnimator(2131034117);
    }

    public AdAnimatorFactory(Context context1, View view1, PanelCallbacks panelcallbacks, boolean flag)
    {
        context = context1;
        view = view1;
        panel = panelcallbacks;
        animateWithPanel = flag;
    }
}
