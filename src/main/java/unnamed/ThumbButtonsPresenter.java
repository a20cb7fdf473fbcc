/*
 * Base radio thumb-button view. It checks and stores its dependencies, supplies default icons,
 * maps a ThumbState to the activated and enabled flags and visibility of the two buttons, and
 * creates a RadioBasePresenter wired to itself as the view. RadioThumbsPresenter overrides the
 * icons and createPresenter to switch to the feedback flow.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.radio.model.ThumbState;

public class ThumbButtonsPresenter extends BaseControlView implements ThumbsView {
  final CollectionClient thumbsModel;
  final Player player;
  final ControlsCallback stationsProvider;
  final PlaybackHandler viewModelFactory;
  final RadioStateHolder stateHolder;
  final TrackSource2 notifier;
  final CellTracker lifecycle;

  public ThumbButtonsPresenter(CollectionClient viewModel, Player playerApi,
                               ControlsCallback stationsProvider, PlaybackHandler viewModelFactory, RadioStateHolder stateHolder,
                               TrackSource2 notifier, Flags flags, CellTracker lifecycle) {
    // Every dependency except lifecycle must be non-null.
    this.thumbsModel = Preconditions2.checkNotNull(viewModel);
    this.player = Preconditions2.checkNotNull(playerApi);
    this.stationsProvider = Preconditions2.checkNotNull(stationsProvider);
    this.viewModelFactory = Preconditions2.checkNotNull(viewModelFactory);
    this.stateHolder = Preconditions2.checkNotNull(stateHolder);
    this.notifier = Preconditions2.checkNotNull(notifier);
    this.flags = Preconditions2.checkNotNull(flags);
    this.lifecycle = lifecycle;
  }

  @Override
  public Drawable getUpIcon() {
    Context context = this.view.getContext();
    return IconFactory.createIcon(context, SpotifyIcon.THUMBS_UP, context.getResources().getDimensionPixelSize(R.dimen.control_icon_side_small), ColorResources.getColor(context, R.color.radio_blue));
  }

  @Override
  public Drawable getDownIcon() {
    return IconFactory.createIcon(this.view.getContext(), SpotifyIconV2.BASIC_THUMBS_DOWN);
  }

  @Override
  public final void setThumbState(ThumbState thumbState, boolean isSessionDisconnected) {
    // At most one button is activated; NONE and any other value clear both.
    switch(thumbState) {
      case THUMB_DOWN:
        this.thumbUpButton.setActivated(false);
        this.thumbDownButton.setActivated(true);
        break;
      case THUMB_UP:
        this.thumbUpButton.setActivated(true);
        this.thumbDownButton.setActivated(false);
        break;
      default:
        this.thumbUpButton.setActivated(false);
        this.thumbDownButton.setActivated(false);
    }

    // Example: THUMB_UP while connected activates the up button and disables both buttons; NONE
    // while disconnected activates neither and disables both.
    boolean shouldEnavleButtons = ThumbState.NONE.equals(thumbState) && !isSessionDisconnected;
    this.thumbUpButton.setEnabled(shouldEnavleButtons);
    this.thumbDownButton.setEnabled(shouldEnavleButtons);
  }

  @Override
  public final void setVisible(boolean isVisible) {
    if(isVisible) {
      this.thumbUpButton.setVisibility(View.VISIBLE);
      this.thumbDownButton.setVisibility(View.VISIBLE);
    } else {
      // GONE also removes the buttons from layout, unlike INVISIBLE.
      this.thumbUpButton.setVisibility(View.GONE);
      this.thumbDownButton.setVisibility(View.GONE);
    }
  }

  @Override
  protected BaseControlPresenter createPresenter() {
    PlaybackActions2 playbackViewModel = PlaybackActions2.create(this.player, this, this.viewModelFactory);
    // Passes itself as the ThumbsView, so state updates from the presenter land in setThumbState
    // and setVisible here.
    return new RadioBasePresenter(this.thumbsModel, playbackViewModel, this.stationsProvider, this, this.stateHolder, this.notifier, this.flags, this.lifecycle);
  }
}
