/*
 * Operations that a router uses to drive the education popup: visibility, icon, message, progress
 * and style.
 */
package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public interface EducationPopup {
  void hide();

  void setIcon(SpotifyIconV2 icon);

  void setMessage(String message);

  void setProgress(float progress);

  void show();

  void clearProgress();

  void applyStyle();
}
