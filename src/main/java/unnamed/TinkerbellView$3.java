/*
 * Update listener that stores each animated float as the view's corner offset, which onDraw uses
 * to inset the bubble's corners from its top and bottom.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TinkerbellView$3
  implements ValueAnimator.AnimatorUpdateListener
{
  private TinkerbellView view;

  public TinkerbellView$3(TinkerbellView view) {
    this.view = view;
  }

  public final void onAnimationUpdate(ValueAnimator animator) {
    this.view.cornerOffset = ((Float)animator.getAnimatedValue()).floatValue();
  }
}
