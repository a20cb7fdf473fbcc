/*
 * Turns head-unit media callbacks into calls on the media session. wasPlaying records whether the
 * last pause came from the user, so automatic play requests do not override it. For example, a
 * user pause while playing sets it true, and a later onPlay(false) is ignored until onPlay(true)
 * or a toggle resumes playback. Custom action 100 announces the track. SAVE is refused for ads,
 * and any other id is run on the session. A forbidden skip shows the not-connected alert.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.service.media.MediaAction;

import java.util.List;

public final class SdlPlayerListener extends MediaSessionCallback {
  final SdlPlaybackPresenter presenter;
  private final MediaServiceSession playerModel;
  private boolean wasPlaying;

  public SdlPlayerListener(MediaServiceSession playerModel, SdlPlaybackPresenter presenter) {
    this.playerModel = Preconditions2.checkNotNull(playerModel);
    this.presenter = Preconditions2.checkNotNull(presenter);
  }

  @Override
  public final void onCustomAction(int mediaActionId, int position) {
    super.onCustomAction(mediaActionId, position);
    // Id 100 matches the info soft button created by the presenter.
    if (mediaActionId == 100) {
      presenter.announceNowPlaying();
    } else if (mediaActionId == MediaAction.SAVE.mId) {
      PlayerTrack[] tracks = presenter.nowPlayingSource.nowPlayingData.tracks;
      boolean checkResult = true;
      // The save is refused only when the first queued track is an ad; an empty queue still saves.
      if ((tracks.length > 0) && (PlayerTrackUtil.isAd(tracks[0]))) {
        checkResult = false;
      }
      if (checkResult) {
        playerModel.runActionById(mediaActionId);
        return;
      }
      Logger.debug("Refusing to add commercial to collection");
      return;
    } else {
      playerModel.runActionById(mediaActionId);
      return;
    }
  }

  @Override
  public final void onPause(boolean initiatedByUser) {
    super.onPause(initiatedByUser);
    PlayerState playerState = playerModel.mediaService.playerState;
    if (playerState != null) {
      // Pausing active playback stores who asked. A later user pause while already paused, with
      // the flag clear, sets the flag and pauses again.
      if ((playerState.isPlaying()) && (!playerState.isPaused())) {
        this.playerModel.pause();
        this.wasPlaying = initiatedByUser;
        return;
      }
      if ((initiatedByUser) && (playerState.isPaused()) && (!this.wasPlaying)) {
        this.wasPlaying = true;
        this.playerModel.pause();
      }
    }
  }

  @Override
  public final void onTogglePlay(int pos) {
    super.onTogglePlay(pos);
    PlayerState playerState = playerModel.mediaService.playerState;
    if (playerState == null) {
      return;
    }
    // Toggling to pause counts as user-held; toggling to resume clears the flag.
    if ((playerState.isPlaying()) && (!playerState.isPaused())) {
      playerModel.pause();
      wasPlaying = true;
      return;
    }
    playerModel.playOrResume();
    this.wasPlaying = false;
  }

  @Override
  public final void onPlay(boolean initiatedByUser) {
    super.onPlay(initiatedByUser);
    // A resume happens on user request, or when no user pause is pending.
    if ((initiatedByUser) || (!this.wasPlaying)) {
      playerModel.playOrResume();
      wasPlaying = false;
    }
  }

  @Override
  public final void onSkipToNext(int position) {
    super.onSkipToNext(position);
    this.playerModel.skipToNext(new Player.ActionCallback() {
      // Only the forbidden case reacts, and it shows the presenter's not-connected alert.
      public final void onActionForbidden(List<String> reasons) {
        SdlPlayerListener.this.presenter.showNotConnectedMessage();
      }

      @Override
      public final void onActionSuccess() {}
    });
  }

  @Override
  public final void onSkipToPrevious(int position) {
    super.onSkipToPrevious(position);
    this.playerModel.skipToPrevious(new Player.ActionCallback() {
      public final void onActionForbidden(List<String> reasons) {
        SdlPlayerListener.this.presenter.showNotConnectedMessage();
      }

      @Override
      public final void onActionSuccess() {}
    });
  }
}
