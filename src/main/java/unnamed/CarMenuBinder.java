/*
 * Builds the voice and menu commands a connected SDL head unit offers. The constructor registers
 * five browse commands, one save, one announce and one pause command, plus one label-only command.
 * Each browse listener builds an InteractionSpec from two localized strings and the triggering
 * state, then asks the menu factory to load the children of one root. The first voice id of each
 * registered list is collected into actionLabels, which is shown as a choice set once all commands
 * exist. SdlPlaybackPresenter uses the id fields and StateListener fields to add and remove
 * shuffle, repeat and thumb commands as the allowed actions change.
 */
package unnamed;

import com.spotify.mobile.android.service.media.MediaAction;

import java.util.ArrayList;
import java.util.List;

public final class CarMenuBinder {
  final MediaController viewBinder;
  final SdlPlaybackPresenter presenter;
  final SdlPlayerListener playerListener;
  final BrowseLoader2 menuFactory;
  final MediaServiceSession playerModel;
  final LocalizedStrings resources;
  /**
   * Command ids of the shuffle, repeat and thumb commands that the presenter adds; -1 means the
   * command is not currently registered and is what the presenter checks before adding or
   * deleting.
   */
  int shuffleOffId = -1;
  int shuffleOnId = -1;
  int repeatOffId = -1;
  int repeatOnId = -1;
  int thumbUpId = -1;
  int thumbDownId = -1;
  /**
   * Filled only by collectFirstId, in registration order, and handed to showChoiceSet at the end
   * of the constructor.
   */
  private List<String> actionLabels = new ArrayList();

  /**
   * Disables shuffle; the presenter attaches it to the shuffle command when SHUFFLE_ON is among
   * the allowed actions.
   */
  final StateListener refreshCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.disableShuffle();
        }
      };
  /**
   * Enables shuffle; attached when SHUFFLE_OFF is allowed instead.
   */
  final StateListener updateCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.enableShuffle();
        }
      };
  /**
   * Rates the current track with true; attached as the thumb-up command.
   */
  final StateListener nextCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.rateTrack(true);
        }
      };
  /**
   * Rates the current track with false; attached as the thumb-down command.
   */
  final StateListener previousCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.rateTrack(false);
        }
      };
  /**
   * Calls skipNext; the presenter attaches it to the repeat command when REPEAT_OFF is the only
   * repeat action allowed.
   */
  final StateListener playCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.skipNext();
        }
      };
  /**
   * Disables repeat; attached when any of REPEAT_ON, REPEAT_ONE or REPEAT_ALL is allowed.
   */
  final StateListener pauseCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.disableRepeat();
        }
      };
  /**
   * Likes the current track; registered once in the constructor under a menu label with no voice
   * ids.
   */
  private final StateListener shuffleCallback =
      new StateListener() {
        @Override
        public final void onStateChanged(boolean state) {
          playerModel.likeCurrentTrack();
        }
      };

  public CarMenuBinder(
      LocalizedStrings resources,
      SdlPlaybackPresenter presenter,
      SdlPlayerListener playerListener,
      BrowseLoader2 menuFactory,
      MediaController viewBinder,
      MediaServiceSession playerModel) {
    this.resources = Preconditions2.checkNotNull(resources);
    this.presenter = Preconditions2.checkNotNull(presenter);
    this.playerListener = Preconditions2.checkNotNull(playerListener);
    this.menuFactory = Preconditions2.checkNotNull(menuFactory);
    this.viewBinder = Preconditions2.checkNotNull(viewBinder);
    this.playerModel = Preconditions2.checkNotNull(playerModel);
    // The resource string holds comma-separated voice ids, and its first entry also becomes a
    // choice-set label.
    List recentCommands =
        splitIds(this.resources.getString(2131362033));

    this.collectFirstId(recentCommands);
    this.viewBinder.addCommand(
        this.resources.getString(2131362032),
        recentCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            BrowseLoader2 loader = CarMenuBinder.this.menuFactory;
            InteractionSpec spec = new InteractionSpec(
                loader.localizer.getString(2131362021),
                loader.localizer.getString(2131362022),
                state);

            // Unlike the other browse commands, the recent root is loaded with false as the last
            // argument.
            loader.loadChildren(loader.recentRootId, spec, false);
          }
        });

    List playlistCommands =
        splitIds(this.resources.getString(2131362008));

    this.collectFirstId(playlistCommands);
    this.viewBinder.addCommand(
        this.resources.getString(2131362007),
        playlistCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            BrowseLoader2 loader = CarMenuBinder.this.menuFactory;
            InteractionSpec spec = new InteractionSpec(
                loader.localizer.getString(2131362005),
                loader.localizer.getString(2131362006),
                state);

            loader.loadChildren(loader.playlistsRootId, spec, true);
          }
        });

    List rootCommands =
        splitIds(this.resources.getString(2131362020));

    this.collectFirstId(rootCommands);
    this.viewBinder.addCommand(
        this.resources.getString(2131362019),
        rootCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            BrowseLoader2 loader = CarMenuBinder.this.menuFactory;
            InteractionSpec spec = new InteractionSpec(
                loader.localizer.getString(2131362017),
                loader.localizer.getString(2131362018),
                state);

            loader.loadChildren(loader.rootId, spec, true);
          }
        });

    List artistCommands =
        splitIds(this.resources.getString(2131362016));

    this.collectFirstId(artistCommands);
    this.viewBinder.addCommand(
        this.resources.getString(2131362015),
        artistCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            BrowseLoader2 loader = CarMenuBinder.this.menuFactory;
            InteractionSpec spec = new InteractionSpec(
                loader.localizer.getString(2131362013),
                loader.localizer.getString(2131362014),
                state);

            loader.loadChildren(loader.artistsRootId, spec, true);
          }
        });

    List albumCommands =
        splitIds(this.resources.getString(2131362012));

    this.collectFirstId(albumCommands);
    this.viewBinder.addCommand(
        this.resources.getString(2131362011),
        albumCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            BrowseLoader2 loader = CarMenuBinder.this.menuFactory;
            InteractionSpec spec = new InteractionSpec(
                loader.localizer.getString(2131362009),
                loader.localizer.getString(2131362010),
                state);

            loader.loadChildren(loader.albumsRootId, spec, true);
          }
        });

    // No voice ids are passed, so collectFirstId is skipped and this command adds nothing to the
    // choice set.
    this.viewBinder.addCommand(
        this.resources.getString(2131362161),
        null,
        this.shuffleCallback);

    List announceCommands =
        splitIds(this.resources.getString(2131362029));

    this.collectFirstId(announceCommands);
    // The label is null here and for the next two commands, so they are registered with voice ids
    // only.
    this.viewBinder.addCommand(
        null,
        announceCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            CarMenuBinder.this.presenter.announceNowPlaying();
          }
        });

    List saveCommands =
        splitIds(this.resources.getString(2131362036));

    this.collectFirstId(saveCommands);
    this.viewBinder.addCommand(
        null,
        saveCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            CarMenuBinder.this.playerModel
                .runAction(MediaAction.SAVE);
          }
        });

    List pauseCommands =
        splitIds(this.resources.getString(2131362031));

    this.collectFirstId(pauseCommands);
    this.viewBinder.addCommand(
        null,
        pauseCommands,
        new StateListener() {
          @Override
          public final void onStateChanged(boolean state) {
            // Passing true marks the pause as user-initiated, which makes SdlPlayerListener block
            // later non-user play requests.
            CarMenuBinder.this.playerListener.onPause(true);
          }
        });
    // Called after every list has been collected, so the choice set holds one label per
    // voice-enabled command, eight in all.
    this.viewBinder.showChoiceSet(this.actionLabels);
  }

  /**
   * Splits on commas and trims each piece, so "a , b" becomes ["a", "b"]; pieces keep their order.
   */
  private static List<String> splitIds(String text) {
    String[] parts = text.split(",");
    List result = new ArrayList();
    int index;
    for (index = 0; index < parts.length; ++index) {
      result.add(parts[index].trim());
    }

    return result;
  }

  /**
   * Ignores a null or empty list and otherwise records only the first id.
   */
  private void collectFirstId(List<String> list) {
    if ((list != null) && (list.size() > 0)) {
      this.actionLabels.add(list.get(0));
    }
  }
}
