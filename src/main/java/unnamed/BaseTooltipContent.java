/*
 * Base tooltip content that inflates a layout chosen by the subclass into a parent, lets the
 * subclass bind it, and tells its registered listeners when it asks to close. removeView only has
 * something to remove after inflate has run, and it clears the held view, so a second call does
 * nothing. Both animation getters return absent, and they are final, so subclasses cannot supply
 * their own show or hide animators.
 */
package unnamed;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseTooltipContent implements TooltipContent {
  /**
   * A set, so adding the same listener twice registers it only once.
   */
  private final Set<ContentListener> listeners = new HashSet<>(0);
  private View contentView;

  protected BaseTooltipContent() {
  }

  @Override
  public final void inflate(LayoutInflater inflater, ViewGroup parent) {
    contentView = inflater.inflate(getLayoutId(), parent, false);
    Preconditions.checkNotNull(contentView);
    parent.addView(contentView);
    bindView(contentView);
  }

  protected abstract void bindView(View view);

  @Override
  public final void removeView(ViewGroup parent) {
    if (contentView != null) {
      parent.removeView(contentView);
      contentView = null;
    }
  }

  @Override
  public final void addListener(ContentListener listener) {
    listeners.add(listener);
  }

  @Override
  public final Optional<Animator> getShowAnimation() {
    return Optional.absent();
  }

  @Override
  public final Optional<Animator> getHideAnimation() {
    return Optional.absent();
  }

  protected abstract int getLayoutId();

  public final void notifyListeners() {
    if (!listeners.isEmpty()) {
      Iterator iterator = listeners.iterator();

      while (iterator.hasNext()) {
        ((ContentListener)iterator.next()).onCloseRequested();
      }
    }
  }
}
