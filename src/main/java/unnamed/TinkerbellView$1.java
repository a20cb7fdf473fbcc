/*
 * Animation update listener that redraws the tooltip view on every frame, so its changed offsets
 * appear on screen.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TinkerbellView$1
  implements ValueAnimator.AnimatorUpdateListener
{
  private TinkerbellView view;

  public TinkerbellView$1(TinkerbellView view) {
    this.view = view;
  }

  public final void onAnimationUpdate(ValueAnimator animator) {
    this.view.invalidate();
  }
}
