/*
 * Contract for tooltip content: inflate it into a parent and remove it again, register close
 * listeners, and offer optional show and hide animators.
 */
package unnamed;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;

public abstract interface TooltipContent {

  void inflate(LayoutInflater layoutInflater, ViewGroup viewGroup);

  void removeView(ViewGroup viewGroup);

  void addListener(ContentListener contentListener);

  Optional<Animator> getShowAnimation();

  Optional<Animator> getHideAnimation();
}
