/*
 * Replaces a TextView's text with a fade. Once the view is laid out, alpha goes from 1 to 0 over
 * 150 ms, the text is swapped when that fade ends, and alpha returns to 1 over another 150 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

public final class TextFades
{
    public static void setTextWithFade(CharSequence text, TextView textView)
    {
        ViewBinder3.whenLaidOut(textView, output -> {
            TextView laidOutView = output;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(laidOutView, View.ALPHA,
                    new float[] { 1.0F, 0.0F });
            objectAnimator.setDuration(150L);
            // The text changes in the end listener of the fade-out, so the new text is in place
            // before the fade-in starts, and it is still set if the fade-out is cancelled, since
            // cancel also ends the animator.
            objectAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public final void onAnimationEnd(Animator animator)
                {
                    laidOutView.setText(text);
                }
            });
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(laidOutView, View.ALPHA,
                    new float[] { 0.0F, 1.0F });
            objectAnimator1.setDuration(150L);
            AnimatorSet animatorSet = new AnimatorSet();
            // playSequentially starts the fade-in only after the fade-out ends, about 300 ms in
            // total.
            animatorSet.playSequentially(new Animator[] { objectAnimator, objectAnimator1 });
            animatorSet.start();
        });
    }
}
