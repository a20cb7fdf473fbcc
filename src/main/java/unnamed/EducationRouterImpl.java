/*
 * Sets the popup state for education screens. navigate restyles the popup, clears and zeroes its
 * progress, and sets the text. onTransition picks the visibility, progress and icon from the
 * fragment tag, then always sets the message.
 */
package unnamed;

import android.content.res.Configuration;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class EducationRouterImpl implements EducationRouter {
  public EducationRouterImpl() {
  }

  @Override
  public final void navigate(EducationPopup popup, String text) {
    popup.applyStyle();
    popup.clearProgress();
    popup.setProgress(0.0F);
    popup.setMessage(text);
  }

  @Override
  public final void onTransition(String tag, int orientation, String text, EducationPopup popup) {
    // Tags are compared without regard to case, and tag must be non-null. The device screen shows
    // the popup with a close icon, with progress 1 in landscape and 0 otherwise.
    if (tag.equalsIgnoreCase("tag_device_fragment")) {
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        popup.setProgress(1.0F);
      } else {
        popup.setProgress(0.0F);
      }
      popup.show();
      popup.setIcon(SpotifyIconV2.CLOSE);
    } else if (tag.equalsIgnoreCase("tag_education_steps_fragment")) {
      popup.hide();
      popup.setProgress(1.0F);
      popup.setIcon(SpotifyIconV2.BACK);
    }
    popup.setMessage(text);
  }
}
