/*
 * Drives the education tooltip bar as an EducationPopup. It hands routing decisions to an
 * EducationRouter and passes itself back as the popup to change. showEducation chooses the message
 * from the fragment's arguments and sends it, together with the fragment tag and the current
 * orientation, to the router. iconView, tooltipView and popup are never assigned here. They must
 * be set from outside before any method that uses them runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;

public final class EducationPopupView implements EducationPopup {
  public final EducationRouter router;
  public final Context context;

  public ImageButton iconView;
  public ImageButton tooltipView;
  public EducationTooltip popup;

  public EducationPopupView(Context context, EducationRouter router) {
    this.context = context;
    this.router = router;
  }

  /**
   * Builds a button with a vector icon sized from a dimension resource, no background,
   * wrap-content size and the given id.
   */
  public final ImageButton createButton(SpotifyIconV2 icon, int id) {
    ImageButton iconView = new StateListAnimatorImageButton(this.context);
    iconView.setImageDrawable(new SpotifyIconDrawable(this.context, icon,
        this.context.getResources().getDimensionPixelSize(2131558965)));
    ViewCompat.setBackground(iconView, (Drawable) null);
    iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    iconView.setId(id);
    return iconView;
  }

  @Override
  public final void hide() {
    this.tooltipView.setVisibility(View.GONE);
  }

  @Override
  public final void setProgress(float progress) {
    this.popup.setProgress(progress);
  }

  public final void showEducation(Fragment fragment) {
    if (fragment != null) {
      // The item is read under the same key that EducationFragment.newInstance stores it with.
      // Without an item, a default string is used, and with one, its description.
      EducationItem item = (EducationItem) fragment.getArguments().get("tag_education_item");
      if (item == null) {
        showForTag(fragment.getTag());
      } else {
        routeTo(fragment.getTag(), item.description);
      }
    }
  }

  @Override
  public final void setIcon(SpotifyIconV2 icon) {
    SpotifyIconDrawable drawable = new SpotifyIconDrawable(this.context, icon,
        this.context.getResources().getDimensionPixelSize(2131558965));
    this.iconView.setImageDrawable(drawable);
  }

  @Override
  public final void setMessage(String message) {
    this.popup.setMessage(message);
  }

  public final void routeTo(String tag, String message) {
    // Passes the orientation at call time, so a rotation changes the progress that the router
    // sets.
    router.onTransition(tag, this.context.getResources().getConfiguration().orientation, message, this);
  }

  @Override
  public final void show() {
    this.tooltipView.setVisibility(View.VISIBLE);
  }

  public final void showForTag(String tag) {
    routeTo(tag, this.context.getString(2131362381));
  }

  @Override
  public final void clearProgress() {
    this.popup.setProgressVisible(false);
  }

  @Override
  public final void applyStyle() {
    // The popup is reset before the background color is set, so that the reset cannot override the
    // color.
    this.popup.reset();
    this.popup.getView().setBackgroundColor(ColorResources.getColor(this.context,
        2131820574));
  }
}
