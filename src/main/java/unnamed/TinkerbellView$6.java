/*
 * When its animation starts, resets the view's curve, corner and arrow offsets to their starting
 * values and sets the content container's scale and alpha, depending on whether the pending
 * content brings its own show animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TinkerbellView$6 extends AnimatorListenerAdapter
{
  private TinkerbellView view;

  public TinkerbellView$6(TinkerbellView view)
  {
    super();
    this.view = view;
  }

  public final void onAnimationStart(Animator animator) {
    this.view.curveOffset = this.view.startOffset;
    this.view.cornerOffset = this.view.startOffset;
    // An arrow offset of zero collapses the arrow to a single point.
    this.view.arrowOffset = 0.0F;

    if (this.view.pendingContent.isPresent()) {
      // Content with its own animation starts at full size and fully opaque; otherwise the
      // container starts at half width, quarter height and fully transparent.
      if (this.view.pendingContent.get().getShowAnimation().isPresent()) {
        this.view.contentContainer.setScaleX(1.0F);
        this.view.contentContainer.setScaleY(1.0F);
        this.view.contentContainer.setAlpha(1.0F);
      } else {
        this.view.contentContainer.setScaleX(0.5F);
        this.view.contentContainer.setScaleY(0.25F);
        this.view.contentContainer.setAlpha(0.0F);
      }
    }
  }
}
