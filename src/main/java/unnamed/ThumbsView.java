/*
 * View contract the radio presenters drive: thumb state with connectivity, visibility, and two
 * refresh calls.
 */
package unnamed;

import com.spotify.music.spotlets.radio.model.ThumbState;

public interface ThumbsView extends PlayerView {
  void setThumbState(ThumbState thumbState, boolean isSessionDisconnected);
  void setVisible(boolean isVisible);

  void refreshControls();

  void refreshPlayback();
}
