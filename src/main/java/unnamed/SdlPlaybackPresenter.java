/*
 * Drives an SDL head unit from the phone's playback. The constructor sets up the proxy. onStatus
 * stores the device info, uploads images for verified units and creates the media session and
 * browse loader. onReady then builds the player listener and voice menu, while onPlay and onStop
 * start and stop the session and now-playing feed, and onDisconnect drops the session. Now-playing
 * updates flow through updateViewModel, which skips unchanged state and otherwise pushes text,
 * soft buttons, album art and menu commands. Verified units get icon buttons and art; unverified
 * units get text buttons and voice commands.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.mobile.android.service.media.automotive.NowPlayingData;
import com.spotify.mobile.android.service.media.automotive.NowPlayingData.PlaybackState;
import com.spotify.mobile.android.service.media.image.ImageFormat;
import com.spotify.mobile.android.spotlets.smartdevicelink.service.SmartDeviceLinkStateListener;
import com.spotify.mobile.android.spotlets.smartdevicelink.service.SmartDeviceLinkStateListener$SmartDeviceLinkState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import com.smartdevicelink.proxy.rpc.ShowRequest;
import com.smartdevicelink.proxy.rpc.SpeakRequest;

public final class SdlPlaybackPresenter implements ConnectionListener, PlayerListener {
  final NowPlayingSource nowPlayingSource;
  private final ModelTools modelTools;
  private final Context context;
  private final SmartDeviceLinkStateListener stateListener;
  private final MediaController viewBinder;
  private final MediaServiceBinder playerFactory;
  private final AlbumArtLoader imageLoader;
  /**
   * On a failed send, the cached track and actions are cleared so the next update is not dropped
   * as unchanged.
   */
  private final OperationCallback callbackListener =
    new OperationCallback() {
        @Override
        public final void onSuccess() {
        }

        @Override
        public final void onError(String message) {
            currentTrack = null;
          currentActions = null;
        }
      };
  /**
   * Last track and actions accepted by updateViewModel, used to skip repeated identical updates.
   */
  List<MediaAction> currentActions;
  PlaybackMetadata currentTrack;
  /**
   * Null until onStatus; checkConnected throws IllegalStateException while it is unset.
   */
  private DeviceInfo connectionInfo;
  private MediaServiceSession playerModel;
  private LocalizedStrings resources;
  private BrowseLoader2 menuBuilder;
  private CarMenuBinder carMenu;
  private SdlPlayerListener playerListener;

  public SdlPlaybackPresenter(
      Context context,
      SmartDeviceLinkStateListener smartDeviceLinkStateListener,
      MediaController viewBinder,
      MediaServiceBinder playerFactory,
      NowPlayingSource nowPlayingSource,
      ModelTools modelTools) {
    super();
    this.context = Preconditions2.checkNotNull(context);
    this.stateListener =
        Preconditions2.checkNotNull(smartDeviceLinkStateListener);
    this.viewBinder = Preconditions2.checkNotNull(viewBinder);
    this.playerFactory = Preconditions2.checkNotNull(playerFactory);
    this.nowPlayingSource = Preconditions2.checkNotNull(nowPlayingSource);
    this.modelTools = Preconditions2.checkNotNull(modelTools);
    Vector splitNames =
        VectorUtils.fromString(context.getResources().getString(
          2131362041));
    Vector names = new Vector();
    names.add(context.getResources().getString(
          2131362041));
    names.add(context.getResources().getString(
          2131364010));
    this.viewBinder.sdlManager.setupProxy(this, splitNames, names, Locale.getDefault());
    new ImageStoreFactory();
    // The art loader sends through the same view binder as all other requests.
    this.imageLoader = new AlbumArtLoader(this.viewBinder, ImageStoreFactory.create());
  }

  /**
   * @param playbackState The current playstate
   * @param actions The allowed actions the user can perform
   */
  private void updateViewModel(
    final NowPlayingData playbackState,
    final List<MediaAction> actions,
    final boolean force) {
    // Logging happens only when the session's player state is known; playbackState itself is
    // always dereferenced and must not be null.
    PlayerState playerState = playerModel.mediaService.playerState;
    if (playerState != null) {
      Logger.debug(
          "onViewModelChanged - PlaybackState: %s, Playing: %b Paused: %b Time: %d Duration: %d",
          new Object[] {
              playbackState.state.toString(),
              Boolean.valueOf(playerState.isPlaying()),
              Boolean.valueOf(playerState.isPaused()),
              playbackState.position,
              playbackState.duration
          });
    }

    // The progress display is disabled while paused.
    final boolean shouldDisableProgress =
        playbackState.state.equals(NowPlayingData.PlaybackState.PAUSED);

    this.viewBinder
        .updatePlaybackPosition(playbackState.position, playbackState.duration, shouldDisableProgress);

    String title;
    String artist;

    // Ads display their own title and artist in place of the track's.
    if (playbackState.isAd) {
      // Ad playstate
      title = playbackState.adTitle;
      artist = playbackState.adArtist;
    } else {
      title = playbackState.title;
      artist = playbackState.artist;
    }

    PlaybackMetadata track = new PlaybackMetadata(
      title,
      artist,
      playbackState.imageUri,
      playbackState.duration,
      playbackState.state);

    // Unless forced by refresh, an update equal in both track metadata and action list is dropped
    // before anything is sent.
    if (!force && track.equals(currentTrack) && actions.equals(currentActions)) {
      Logger.debug("Track info or media actions didn't change. Ignoring update");
      return;
    }

    // The cache is updated even when no device is connected yet, so only a later change or a
    // forced refresh resends it.
    currentTrack = track;
    currentActions = actions;
    if (connectionInfo == null) {
      return;
    }

    // Ads get a text show plus a spoken title and artist, sent as one chain without soft buttons.
    // Art and menu updates below still run.
    if (playbackState.isAd) {
      MediaController controller = this.viewBinder;
      OperationCallback callback = this.callbackListener;
      List requests = new ArrayList();
      requests.add(ShowCommand.forTextAndButtons(track.title, track.artist, null, callback));
      requests.add(SpeechCommand.forSpeech(track.title + ' ' + track.artist, null));
      controller.sdlManager.sendChain(requests);
    } else {
      List buttons = new ArrayList();
      if (this.connectionInfo.isVerified) {
        // Head units with major version 2 or lower get an explicit play/pause button, showing
        // pause when PAUSE is allowed.
        if (this.connectionInfo.majorVersion <= 2) {
          SoftButtonSpec playPauseButton;
          if (actions.contains(MediaAction.PAUSE)) {
            playPauseButton = SoftButtons.pauseButton();
          } else {
            playPauseButton = SoftButtons.playButton();
          }
          buttons.add(playPauseButton);
        }
        if (actions.contains(MediaAction.SAVED)) {
          // Button specs are created lazily and cached in static SoftButtons fields, so they are
          // shared across presenters.
          if (SoftButtons.savedButton == null) {
            SoftButtons.savedButton = new SoftButtonSpec(MediaAction.SAVED.mId, "saved", 2130837595);
          }
          buttons.add(SoftButtons.savedButton);
        } else if (actions.contains(MediaAction.SAVE)) {
          if (SoftButtons.saveButton == null) {
            SoftButtons.saveButton = new SoftButtonSpec(MediaAction.SAVE.mId, "save", 2130837594);
          }
          buttons.add(SoftButtons.saveButton);
        }
        if (actions.contains(MediaAction.SHUFFLE_OFF)) {
          if (SoftButtons.shuffleOffButton == null) {
            SoftButtons.shuffleOffButton = new SoftButtonSpec(MediaAction.SHUFFLE_OFF.mId, "shuffleoff", 2130837596);
          }
          buttons.add(SoftButtons.shuffleOffButton);
        } else if (actions.contains(MediaAction.SHUFFLE_ON)) {
          if (SoftButtons.shuffleOnButton == null) {
            SoftButtons.shuffleOnButton = new SoftButtonSpec(MediaAction.SHUFFLE_ON.mId, "shuffleon", 2130837597);
          }
          buttons.add(SoftButtons.shuffleOnButton);
        }
        // Within each group at most one button is added, taking the first match in order. For
        // example, actions holding both REPEAT_OFF and REPEAT_ALL yield only the repeatoff button.
        if (actions.contains(MediaAction.REPEAT_ON)) {
          if (SoftButtons.repeatOnButton == null) {
            SoftButtons.repeatOnButton = new SoftButtonSpec(MediaAction.REPEAT_ON.mId, "repeaton", 2130837592);
          }
          buttons.add(SoftButtons.repeatOnButton);
        } else if (actions.contains(MediaAction.REPEAT_ONE)) {
          if (SoftButtons.repeatOneButton == null) {
            SoftButtons.repeatOneButton = new SoftButtonSpec(MediaAction.REPEAT_ONE.mId, "repeatoneon", 2130837593);
          }
          buttons.add(SoftButtons.repeatOneButton);
        } else if (actions.contains(MediaAction.REPEAT_OFF)) {
          if (SoftButtons.repeatOffButton == null) {
            SoftButtons.repeatOffButton = new SoftButtonSpec(MediaAction.REPEAT_OFF.mId, "repeatoff", 2130837591);
          }
          buttons.add(SoftButtons.repeatOffButton);
        } else if (actions.contains(MediaAction.REPEAT_ALL)) {
          if (SoftButtons.repeatAllButton == null) {
            SoftButtons.repeatAllButton = new SoftButtonSpec(MediaAction.REPEAT_ALL.mId, "repeatall", 2130837592);
          }
          buttons.add(SoftButtons.repeatAllButton);
        }
        if (actions.contains(MediaAction.THUMB_DOWN)) {
          if (SoftButtons.thumbDownButton == null) {
            SoftButtons.thumbDownButton = new SoftButtonSpec(MediaAction.THUMB_DOWN.mId, "thumbdown", 2130837600);
          }
          buttons.add(SoftButtons.thumbDownButton);
        } else if (actions.contains(MediaAction.THUMB_DOWN_SELECTED)) {
          if (SoftButtons.thumbDownSelectedButton == null) {
            SoftButtons.thumbDownSelectedButton =
                new SoftButtonSpec(MediaAction.THUMB_DOWN_SELECTED.mId, "thumbdownselected", 2130837601);
          }
          buttons.add(SoftButtons.thumbDownSelectedButton);
        }
        if (actions.contains(MediaAction.THUMB_UP)) {
          if (SoftButtons.thumbUpButton == null) {
            SoftButtons.thumbUpButton = new SoftButtonSpec(MediaAction.THUMB_UP.mId, "thumbup", 2130837602);
          }
          buttons.add(SoftButtons.thumbUpButton);
        } else if (actions.contains(MediaAction.THUMB_UP_SELECTED)) {
          if (SoftButtons.thumbUpSelectedButton == null) {
            SoftButtons.thumbUpSelectedButton =
                new SoftButtonSpec(MediaAction.THUMB_UP_SELECTED.mId, "thumbupselected", 2130837603);
          }
          buttons.add(SoftButtons.thumbUpSelectedButton);
        }
        if (actions.contains(MediaAction.START_RADIO)) {
          if (SoftButtons.startRadioButton == null) {
            SoftButtons.startRadioButton = new SoftButtonSpec(MediaAction.START_RADIO.mId, "startradio", 2130837599);
          }
          buttons.add(SoftButtons.startRadioButton);
        }
        // The info button always uses id 100, which SdlPlayerListener.onCustomAction answers with
        // announceNowPlaying.
        if (SoftButtons.infoButton == null) {
          SoftButtons.infoButton = new SoftButtonSpec(100, "info", 2130837590);
        }
        buttons.add(SoftButtons.infoButton);
      } else {
        if (this.connectionInfo.majorVersion <= 2) {
          SoftButtonSpec playPauseButton;
          if (actions.contains(MediaAction.PAUSE)) {
            playPauseButton = SoftButtons.pauseButton();
          } else {
            playPauseButton = SoftButtons.playButton();
          }
          buttons.add(playPauseButton);
        }
        SoftButtonSpec saveButton;
        // Unverified units always get a save button, showing the saved variant when SAVED is
        // allowed; both variants use the same text with a different flag.
        if (actions.contains(MediaAction.SAVED)) {
          if (SoftButtons.savedTextButton == null) {
            SoftButtons.savedTextButton =
                new SoftButtonSpec(MediaAction.SAVED.mId, this.context.getString(2131362035), true);
          }
          saveButton = SoftButtons.savedTextButton;
        } else {
          if (SoftButtons.saveTextButton == null) {
            SoftButtons.saveTextButton =
                new SoftButtonSpec(MediaAction.SAVE.mId, this.context.getString(2131362035), false);
          }
          saveButton = SoftButtons.saveTextButton;
        }
        buttons.add(saveButton);
        if (SoftButtons.infoTextButton == null) {
          SoftButtons.infoTextButton = new SoftButtonSpec(100, this.context.getString(2131362023), false);
        }
        buttons.add(SoftButtons.infoTextButton);
      }
      viewBinder.updateNowPlaying(track, buttons, callbackListener);
    }

    // Album art is loaded only for verified units. The hash of the requested URL is stored on the
    // loader before the load starts.
    if (this.connectionInfo.isVerified) {

      // Loads the album cover
      Uri url = Uri.parse(playbackState.imageUri);
      AlbumArtLoader coverLoader = this.imageLoader;
      coverLoader.lastHash = url.hashCode();
      coverLoader.imageSource.load(url, ImageFormat.LARGE, new AlbumArtLoaderCallback(coverLoader));

      // Load the large image of the second track, if there is one
      PlayerTrack[] tracks = playbackState.tracks;
      // With at least two queued tracks, the large image of the second one is also loaded. Its
      // parsed URI must be non-null.
      if (tracks.length >= 2) {
        Uri secondImageUrl = ImageUris.parse(tracks[1].metadata().get("image_large_url"));
        AlbumArtLoader secondLoader = this.imageLoader;
        Preconditions2.checkNotNull(secondImageUrl);
        secondLoader.imageSource.load(secondImageUrl, ImageFormat.LARGE, new AlbumArtLoaderCallbackSimple(secondLoader));
      }
    }

    // carMenu is created in onReady, so this part relies on onReady having run before any update
    // reaches it.
    CarMenuBinder menu = this.carMenu;
    // Voice commands are kept only for unverified units. Shuffle and repeat commands are deleted
    // and re-added on every accepted update, while thumb commands change only when their
    // availability flips.
    if (!this.connectionInfo.isVerified) {
      if (menu.shuffleOffId != -1) {
        menu.viewBinder.deleteCommand(menu.shuffleOffId);
        menu.shuffleOffId = -1;
      }
      if (menu.shuffleOnId != -1) {
        menu.viewBinder.deleteCommand(menu.shuffleOnId);
        menu.shuffleOnId = -1;
      }
      if (menu.repeatOffId != -1) {
        menu.viewBinder.deleteCommand(menu.repeatOffId);
        menu.repeatOffId = -1;
      }
      if (menu.repeatOnId != -1) {
        menu.viewBinder.deleteCommand(menu.repeatOnId);
        menu.repeatOnId = -1;
      }
      if (actions.contains(MediaAction.SHUFFLE_ON)) {
        menu.shuffleOnId = menu.viewBinder.addCommand(
            menu.resources.getString(2131362037), null, "27", menu.refreshCallback);
      } else if (actions.contains(MediaAction.SHUFFLE_OFF)) {
        menu.shuffleOffId = menu.viewBinder.addCommand(
            menu.resources.getString(2131362037), null, "28", menu.updateCallback);
      }
      // Any repeat-on variant registers the repeat-disabling command; REPEAT_OFF alone registers
      // the other one; no repeat action leaves no repeat command.
      if (!actions.contains(MediaAction.REPEAT_ONE)
          && !actions.contains(MediaAction.REPEAT_ON)
          && !actions.contains(MediaAction.REPEAT_ALL)) {
        if (actions.contains(MediaAction.REPEAT_OFF)) {
          menu.repeatOffId = menu.viewBinder.addCommand(
              menu.resources.getString(2131362034), null, "28", menu.playCallback);
        }
      } else {
        menu.repeatOnId = menu.viewBinder.addCommand(
            menu.resources.getString(2131362034), null, "27", menu.pauseCallback);
      }
      boolean canThumbUp =
          actions.contains(MediaAction.THUMB_UP) || actions.contains(MediaAction.THUMB_UP_SELECTED);
      if (canThumbUp && menu.thumbUpId == -1) {
        menu.thumbUpId = menu.viewBinder.addCommand(
            menu.resources.getString(2131362040), null, menu.nextCallback);
      } else if (!canThumbUp && menu.thumbUpId != -1) {
        menu.viewBinder.deleteCommand(menu.thumbUpId);
        menu.thumbUpId = -1;
      }
      boolean canThumbDown =
          actions.contains(MediaAction.THUMB_DOWN) || actions.contains(MediaAction.THUMB_DOWN_SELECTED);
      if (canThumbDown && menu.thumbDownId == -1) {
        menu.thumbDownId = menu.viewBinder.addCommand(
            menu.resources.getString(2131362039), null, menu.previousCallback);
      } else if (!canThumbDown && menu.thumbDownId != -1) {
        menu.viewBinder.deleteCommand(menu.thumbDownId);
        menu.thumbDownId = -1;
      }
    }
  }

  private void checkConnected() {
    if (connectionInfo == null) {
      throw new IllegalStateException("Not connected");
    }
  }

  @Override
  public final void onError(String msg, Exception err) {
    Logger.error("onError: %s - %s", msg, err.getMessage());
  }

  @Override
  public final void onDestroy() {
    Logger.debug("onDestroy");
    this.stateListener.onDestroy();
  }


  @Override
  public final void onStatus(DeviceInfo connectionInfo) {
    this.connectionInfo = connectionInfo;
    if (this.connectionInfo.isVerified) {
      // Send the app's icon to SDL.
      MediaController controller = this.viewBinder;
      List requests = new ArrayList();
      requests.add(FetchCapabilitiesOperation.create(new FileListHandler(null)));
      requests.add(controller.createResourceUpload("icon.png", 2130837598));
      requests.add(SetIconCommand.forIcon("icon.png"));
      controller.sdlManager.sendChain(requests);
      viewBinder.uploadResource("save", 2130837594);
      viewBinder.uploadResource("info", 2130837590);
      viewBinder.uploadResource("shuffleon", 2130837597);
      viewBinder.uploadResource("repeaton", 2130837592);
    }
    // Marks the now-playing source enabled before the session exists; data only flows after onPlay
    // attaches it.
    nowPlayingSource.enabled = true;
    playerModel = playerFactory.createSession(new SessionConfigBuilder("smartdevicelink")
                                               .setDisplayName("SmartDeviceLink")
                                               .setType("car")
                                               .setTransport("bluetooth")
                                               .setMake(connectionInfo.make)
                                               .setModel(connectionInfo.model)
                                               .build());
    // Connected as the media browser roots connect theirs, so the session's service has its player.
    playerModel.mediaService.connection.connect(playerModel.mediaService.connectionCallback);
    playerModel.loadRootMediaItems(this.context, "smartdevicelink");
    resources = viewBinder.updateLanguage();
    menuBuilder = new BrowseLoader2(this.context,
                                       resources,
                                       this.connectionInfo,
                                       viewBinder,
                                       playerModel,
                                       this,
                                       this.modelTools);
  }

  @Override
  public final void onReady() {
    Logger.debug("onInitialize");
    checkConnected();
    this.viewBinder.resetSession();
    playerListener = new SdlPlayerListener(playerModel, this);
    viewBinder.setMediaSessionCallback(this.playerListener);
    viewBinder.subscribeButtons();

    this.carMenu = new CarMenuBinder(
      this.resources,
      this,
      this.playerListener,
      this.menuBuilder,
      this.viewBinder,
      this.playerModel);

    // Head units with major version 3 or higher have the four browse roots loaded up front.
    if (this.connectionInfo.majorVersion >= 3) {
      this.menuBuilder.loadItems(this.menuBuilder.rootId);
      this.menuBuilder.loadItems(this.menuBuilder.artistsRootId);
      this.menuBuilder.loadItems(this.menuBuilder.albumsRootId);
      this.menuBuilder.loadItems(this.menuBuilder.playlistsRootId);
    }
  }

  @Override
  public final void onPlay() {
    Logger.debug("onStart", new Object[0]);
    checkConnected();
    // This shared flag gates onPlayStateChanged, so play-state reports are ignored between onStop
    // and the next onPlay.
    ServiceLocator.get(ConnectionState.class).connected = true;
    playerModel.start();
    // The session is attached before the listener is set, so later now-playing changes reach
    // onNowPlayingChanged.
    nowPlayingSource.attach(playerModel);
    nowPlayingSource.listener = this;
    stateListener.onStateChanged(SmartDeviceLinkStateListener$SmartDeviceLinkState.ACTIVE, connectionInfo.make);
  }

  @Override
  public final void onPause() {
    Logger.debug("onVisible");
    // Only major version 2 resets the session on becoming visible, then resyncs the position from
    // the current clock.
    if (connectionInfo.majorVersion == 2) {
      viewBinder.resetSession();
      PlayerState playerState = playerModel.mediaService.playerState;
      if (playerState != null) {
        viewBinder.updatePlaybackPosition(playerState.currentPlaybackPosition(
            Clock.INSTANCE.now()), playerState.duration(), playerState
            .isPaused());
      }
    }
  }

  @Override
  public final void onStop() {
    Logger.debug("onStop", new Object[0]);
    checkConnected();
    ServiceLocator.get(ConnectionState.class).connected = false;
    stateListener.onStateChanged(SmartDeviceLinkStateListener$SmartDeviceLinkState.INACTIVE, connectionInfo.make);
    // The session is paused before being stopped, and the now-playing source is detached last.
    playerModel.pause();
    playerModel.stop();
    nowPlayingSource.detach();
  }

  @Override
  public final void onDisconnect() {
    Logger.debug("onDisconnect", new Object[0]);
    checkConnected();
    // Clears the session, listener and media callback but keeps connectionInfo.
    playerModel = null;
    nowPlayingSource.listener = null;
    viewBinder.setMediaSessionCallback((MediaSessionCallback) null);
    playerListener = null;
  }

  @Override
  public final void onNowPlayingChanged(
    final NowPlayingData playbackState,
    final List<MediaAction> actions) {
    updateViewModel(playbackState, actions, false);
  }

  @Override
  public final void onPlayStateChanged(boolean isPlaying) {
    // Reports ACTIVE or INACTIVE only while connected; the make falls back to an empty string when
    // no device info exists.
    if (!ServiceLocator.get(ConnectionState.class).connected) {
      return;
    }

    SmartDeviceLinkStateListener$SmartDeviceLinkState state;
    if (isPlaying) {
      state = SmartDeviceLinkStateListener$SmartDeviceLinkState.ACTIVE;
    } else {
      state = SmartDeviceLinkStateListener$SmartDeviceLinkState.INACTIVE;
    }

    String make = "";
    if (connectionInfo != null) {
      make = connectionInfo.make;
    }

    this.stateListener.onStateChanged(state, make);
  }

  /**
   * Resends the last now-playing data with force set, bypassing the unchanged check; does nothing
   * until both data and actions are known.
   */
  public final void refresh() {
    NowPlayingData nowPlayingData = this.nowPlayingSource.nowPlayingData;
    List mediaActions = this.nowPlayingSource.mediaActions;
    if ((nowPlayingData != null) && (mediaActions != null)) {
      updateViewModel(nowPlayingData, mediaActions, true);
    }
  }

  public final void announceNowPlaying() {
    NowPlayingData data = this.nowPlayingSource.nowPlayingData;

    // Nothing is spoken while buffering. The format string receives title, artist and album in
    // that order.
    if (!data.state.equals(NowPlayingData.PlaybackState.BUFFERING)) {
      String text = String.format(this.resources.getString(2131362028),
          data.title,
          data.artist,
          data.album);

      this.viewBinder.announce(text);
    }
  }

  /**
   * Shown when a skip is forbidden by the player.
   */
  public final void showNotConnectedMessage() {
    this.viewBinder.showAlert(this.resources.getString(2131362038));
  }
}
