/*
 * Feedback presenter that keeps the flags and, once its view is created, refreshes the thumbs only
 * when CollectionFlags.isTracksOrAlbums holds for them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

public final class RadioFlagsPresenter extends BaseFeedbackPresenter {
  private final Flags flags;

  public RadioFlagsPresenter(CollectionClient viewModel, Player playerApi, FeedbackApi feedbackService, UserSession session, Flags flags) {
    super(viewModel, playerApi, feedbackService, session);
    this.flags = flags;
  }

  @Override
  public final void onCreateView(LayoutInflater inflater, ViewGroup parent) {
    super.onCreateView(inflater, parent);
    // With other flag values the thumbs keep whatever state onCreateView in the base left them in.
    if (CollectionFlags.isTracksOrAlbums(this.flags)) {
      this.refreshThumbs();
    }
  }
}
