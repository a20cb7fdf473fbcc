/*
 * When its animation ends, tells the tooltip listener, if one is set, that the view is hidden,
 * then removes any held content from the container and clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.common.base.Optional;

public final class TinkerbellView$2 extends AnimatorListenerAdapter
{
  private TinkerbellView view;

  public TinkerbellView$2(TinkerbellView view)
  {
    super();

    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animator)
  {
    if (this.view.listener != null) {
      this.view.listener.onHidden();
    }

    // Cleared after removal, so dismiss or a later end finds no content to remove a second time.
    if (view.pendingContent.isPresent()) {
      this.view.pendingContent.get().removeView(this.view.contentContainer);
      this.view.pendingContent = Optional.absent();
    }
  }
}
