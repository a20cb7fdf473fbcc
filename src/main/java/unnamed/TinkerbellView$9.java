/*
 * Update listener that writes each animated float into the curve offset, which sets how far the
 * control points of the bubble's top and bottom curves sit from its edges.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TinkerbellView$9
  implements ValueAnimator.AnimatorUpdateListener
{
  private TinkerbellView view;

  public TinkerbellView$9(TinkerbellView view) {
    this.view = view;
  }

  public final void onAnimationUpdate(ValueAnimator animator) {
    this.view.curveOffset = ((Float) animator.getAnimatedValue()).floatValue();
  }
}
