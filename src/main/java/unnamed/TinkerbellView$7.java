/*
 * Animation update listener that calls invalidate on every frame, so onDraw runs again with the
 * latest offsets.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TinkerbellView$7
  implements ValueAnimator.AnimatorUpdateListener
{
  private TinkerbellView view;

  public TinkerbellView$7(TinkerbellView view) {
    this.view = view;
  }

  public final void onAnimationUpdate(ValueAnimator animator) {
    this.view.invalidate();
  }
}
