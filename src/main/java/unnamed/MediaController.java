/*
 * Translates media-app actions into operations sent through SdlManager: menu commands, choice sets
 * and interactions, the media clock, text, alerts and speech, artwork and file uploads, language,
 * and button subscriptions. Single steps go through sendOperation. Steps that depend on each
 * other, such as upload-then-show or create-set-then-interact, go as an ordered list through
 * sendChain. Command and choice-set ids come from the session. The last media-clock state is kept
 * in the session's FileStore between calls to updatePlaybackPosition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.enums.Language;
import com.smartdevicelink.proxy.rpc.enums.UpdateMode;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.automotive.NowPlayingData.PlaybackState;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import com.smartdevicelink.proxy.rpc.AKTabCursor;

public final class MediaController {
   public final SdlManager sdlManager;
   /**
    * Passed unchanged to every LocalizedStrings built in updateLanguage.
    */
   private final int[] localizedStringIds = {2131362017, 2131362013, 2131362009, 2131362005, 2131362021, 2131362024, 2131362161,
         2131362036, 2131362031, 2131362029, 2131362020, 2131362019, 2131362016, 2131362015, 2131362012, 2131362011,
         2131362008, 2131362007, 2131362033, 2131362032, 2131362037, 2131362037, 2131362034, 2131362034, 2131362040,
         2131362039, 2131362028, 2131362038};
   private final Context context;
   private final Handler handler;
   /**
    * Holds the most recent chain sent by showArtwork, so the next call can remove any of its
    * operations that are still pending.
    */
   private List<Operation<?>> artworkOperations;

   public MediaController(Context context, SdlManager sdlManager) {
      this.context = Preconditions2.checkNotNull(context);
      this.sdlManager = Preconditions2.checkNotNull(sdlManager);
      // Bound to the main looper, so the delayed speech in announce runs on the main thread.
      this.handler = new Handler(Looper.getMainLooper());
   }

   /**
    * Choice ids are the set id plus the list index. For example, set 40 with names A, B, C gives
    * choice ids 40, 41 and 42. PerformInteractionOperation subtracts the set id to get the index
    * back. Each name is also its own single voice command.
    */
   private static CreateChoiceSetOperation buildChoiceSetOperation(List<String> names, int choiceSetId, ButtonEventHandler handler) {
      ArrayList choices = new ArrayList();

      for(int index = 0; index < names.size(); ++index) {
         String name = names.get(index);
         AKTabCursor choice = new AKTabCursor();
         choice.setChoiceId(Integer.valueOf(choiceSetId + index));
         choice.setMenuName(name);
         choice.setVoiceCommands(Lists.newArrayList(new String[]{name}));
         choices.add(choice);
      }

      return CreateChoiceSetOperation.create(choiceSetId, choices, handler);
   }

   private void clearMediaClock() {
      Optional optional = Optional.fromNullable(this.sdlManager.deviceInfo);
      DeviceInfo deviceInfo;
      if(optional.isPresent()) {
         deviceInfo = (DeviceInfo)optional.get();
      } else {
         deviceInfo = null;
      }

      // Major version 1 clears the clock through a Show request
      if(deviceInfo != null && deviceInfo.majorVersion == 1) {
         this.sdlManager.sendOperation(ShowCommand.forEmptyText());
         return;
      }

      this.sdlManager.sendOperation(UpdateModeCommand.forClear());
   }

   public final int addCommand(String menuName, List<String> voiceCommands, String iconName, StateListener listener) {
      Vector commands;
      // A null or empty list is sent as null, not as an empty vector.
      if(voiceCommands != null && !voiceCommands.isEmpty()) {
         commands = new Vector(voiceCommands);
      } else {
         commands = null;
      }

      SessionState3 state = this.sdlManager.getSession();
      // The id is read and the counter advanced by one on each call. The returned id is what
      // deleteCommand later needs.
      int commandId = state.counter;
      state.counter = commandId + 1;
      AddCommandOperation operation = AddCommandOperation.create(menuName, Integer.valueOf(commandId), commands, iconName, listener);
      this.sdlManager.sendOperation(operation);
      return commandId;
   }

   public final int addCommand(String menuName, List<String> voiceCommands, StateListener listener) {
      return this.addCommand(menuName, voiceCommands, (String)null, listener);
   }

   public final int createChoiceSet(List<String> names, ButtonEventHandler handler) {
      int choiceSetId = this.sdlManager.getSession().nextId();
      CreateChoiceSetOperation operation = buildChoiceSetOperation(names, choiceSetId, handler);
      this.sdlManager.sendOperation(operation);
      return choiceSetId;
   }

   public final void resetSession() {
      this.sdlManager.getSession().resetStore();
   }

   public final void deleteCommand(int commandId) {
      this.sdlManager.sendOperation(DeleteCommandOperation.create(Integer.valueOf(commandId)));
   }

   public final void performInteraction(int choiceSetId, InteractionSpec spec, ButtonEventHandler handler) {
      // Optional.get throws when deviceInfo is null, so the device info must already be known
      // before an interaction is performed.
      int majorVersion = Optional.fromNullable(this.sdlManager.deviceInfo).get().majorVersion;
      this.sdlManager.sendOperation(PerformInteractionOperation.create(spec, majorVersion, choiceSetId, handler));
   }

   public final void updatePlaybackPosition(long positionMs, long durationMs, boolean paused) {
      Logger.debug("HandlePos %d paused=%b", new Object[]{Long.valueOf(positionMs), Boolean.valueOf(paused)});
      FileStore previous = this.sdlManager.getSession().store;
      // If no clock was ever stored (both values are -1) and playback is paused, nothing is sent
      // and the store is not replaced.
      if(previous.positionSeconds == -1L && previous.durationSeconds == -1L && paused) {
         return;
      }

      // Milliseconds are rounded to the nearest second: 1499 ms gives 1 and 1500 ms gives 2.
      long positionSeconds = (500L + positionMs) / 1000L;
      long durationSeconds = (500L + durationMs) / 1000L;
      long updateTime = previous.updateTime;
      if(paused) {
         // At position 0 the clock is cleared. Otherwise mode b is sent only when going from
         // playing to paused. updateTime keeps its previous value either way.
         if(positionMs == 0L) {
            this.clearMediaClock();
         } else if(!previous.paused) {
            this.sdlManager.sendOperation(UpdateModeCommand.forMode(UpdateMode.b));
         }
      } else if(positionSeconds < durationSeconds) {
         ServiceLocator.get(ArtworkModule.class);
         ArtworkModule.getInstance();
         long now = Clock.now();
         // Example: the stored position was 10 s and 5000 ms have passed, so elapsedSeconds is 5.
         // A new position of 15 gives a drift of 0 and nothing is sent. A new position of 19 gives
         // a drift of 4 and the clock is resent.
         long elapsedSeconds = (now - previous.updateTime + 500L) / 1000L;
         long drift = Math.abs(positionSeconds - previous.positionSeconds - elapsedSeconds);
         // While playing on, the clock is only resent when it drifted more than two seconds
         if(!previous.paused && positionMs != 0L && elapsedSeconds <= 60L) {
            if(drift > 2L) {
               this.sdlManager.sendOperation(UpdateModeCommand.forModeAndTimes(UpdateMode.a, positionSeconds, durationSeconds));
               updateTime = now;
            }
         } else {
            // The clock is always resent when resuming from pause, at position 0, or after more
            // than 60 seconds without an update.
            this.sdlManager.sendOperation(UpdateModeCommand.forModeAndTimes(UpdateMode.a, positionSeconds, durationSeconds));
            updateTime = now;
         }
      }

      // updateTime only advances when a clock update was actually sent, so elapsed time is always
      // measured from the last send.
      this.sdlManager.getSession().store = new FileStore(positionSeconds, durationSeconds, paused, updateTime);
   }

   public final void announce(final String message) {
      // With a null delegate this callback discards both success and errors.
      ForwardingCallback2 callback = new ForwardingCallback2((OperationCallback)null);
      this.sdlManager.sendOperation(SetMainTextOperation.create(message, Integer.valueOf(10000), callback));
      // The speech request is posted one second after the text request has been queued.
      this.handler.postDelayed(new Runnable() {
         @Override
         public final void run() {
            MediaController.this.sdlManager.sendOperation(SpeechCommand.forSpeech(message, null));
         }
      }, 1000L);
   }

   public final void uploadResource(String fileName, int resourceId) {
      this.sdlManager.sendOperation(this.createResourceUpload(fileName, resourceId));
   }

   public final void showText(String title, String artist) {
      this.sdlManager.sendOperation(ShowCommand.forTextAndButtons(title, artist, (List)null, (OperationCallback)null));
   }

   public final void uploadFile(String fileName, byte[] data) {
      this.sdlManager.sendOperation(PutFileOperation.create(fileName, data, (OperationCallback)null));
   }

   public final void showArtwork(String fileName, byte[] data, OperationCallback callback) {
      if(this.artworkOperations != null) {
         // Drop whatever is still pending from the previous artwork
         RpcRequestManager queue = this.sdlManager;
         Iterator iterator = this.artworkOperations.iterator();
         while(iterator.hasNext()) {
            // Each earlier artwork operation still waiting under its correlation id is removed
            // from pendingOperations, and each removal is logged.
            for(Operation operation = (Operation)iterator.next(); operation != null; operation = queue.pendingOperations.remove(operation.request.getCorrelationId())) {
               Logger.debug("Removed operation: %s", new Object[]{operation.toString()});
            }
         }
      }

      // The upload reports only errors, through the forwarding wrapper. Success reaches the caller
      // once, from the show step that follows the upload in the chain.
      ForwardingCallback2 forwardingCallback = new ForwardingCallback2(callback);
      ArrayList operations = new ArrayList();
      operations.add(PutFileOperation.create(fileName, data, forwardingCallback));
      operations.add(ShowCommand.forAlbumArt(fileName, callback));
      this.artworkOperations = operations;
      this.sdlManager.sendChain(operations);
   }

   public final void showChoiceSet(List<String> choices) {
      // The title comes from a string resource, and each choice string is passed as given.
      this.sdlManager.sendOperation(ChoiceSetCommand.forChoices(this.context.getResources().getString(2131364010), choices));
   }

   public final void setMediaSessionCallback(MediaSessionCallback callback) {
      // Button events from the head unit are delivered to this callback from now on.
      this.sdlManager.buttonListener = callback;
   }

   public final void createAndPerformInteraction(InteractionSpec spec, List<String> names, ButtonEventHandler handler) {
      // Does the same as createChoiceSet followed by performInteraction, but chained, so the
      // interaction is only sent after the set-creation step.
      int choiceSetId = this.sdlManager.getSession().nextId();
      ArrayList operations = new ArrayList();
      operations.add(buildChoiceSetOperation(names, choiceSetId, handler));
      int majorVersion = Optional.fromNullable(this.sdlManager.deviceInfo).get().majorVersion;
      operations.add(PerformInteractionOperation.create(spec, majorVersion, choiceSetId, handler));
      this.sdlManager.sendChain(operations);
   }

   public final void updateNowPlaying(PlaybackMetadata metadata, List<SoftButtonSpec> buttons, OperationCallback callback) {
      Logger.debug("HandleState: %s", new Object[]{metadata});
      ArrayList operations = new ArrayList();
      // A stopped state clears the clock before the text and buttons are shown.
      if(metadata.playbackState.equals(PlaybackState.STOPPED)) {
         this.clearMediaClock();
      }

      String title = metadata.title;
      String artist = metadata.artist;
      ArrayList softButtons = new ArrayList();
      Iterator iterator = buttons.iterator();

      while(iterator.hasNext()) {
         SoftButtonSpec button = (SoftButtonSpec)iterator.next();
         // An image is queued for upload only when it has a name and the session does not list it
         // as a remote file. Uploads are added before the show step, so the show always comes last
         // in the chain.
         if(!TextUtils.isEmpty(button.imageName) && !this.sdlManager.getSession().hasRemoteFile(button.imageName)) {
            operations.add(this.createResourceUpload(button.imageName, button.imageResource));
         }

         softButtons.add(button.softButton);
      }

      operations.add(ShowCommand.forTextAndButtons(title, artist, softButtons, callback));
      this.sdlManager.sendChain(operations);
   }

   public final PutFileOperation createResourceUpload(String fileName, int resourceId) {
      Resources resources = this.context.getResources();
      // The resource is decoded and re-encoded as PNG at quality 100, so it must be a decodable
      // bitmap resource.
      Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
      TypedValue value = new TypedValue();
      resources.getValue(resourceId, value, true);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      return PutFileOperation.create(fileName, stream.toByteArray(), (OperationCallback)null);
   }

   public final LocalizedStrings updateLanguage() {
      Language language = this.sdlManager.getLanguage();
      SetLanguageOperation operation = SetLanguageOperation.create(language, language, new OperationCallback() {
         @Override
         public final void onSuccess() {
            Logger.debug("Success", new Object[0]);
         }

         @Override
         public final void onError(String error) {
            Logger.error("Error: %s", new Object[]{error});
         }
      });
      this.sdlManager.sendOperation(operation);
      // A value of the form xx-yy is split into two parts for the locale. A value with no dash
      // uses the constructor without language parts.
      String[] parts = language.toString().split("-");
      return parts.length > 1?new LocalizedStrings(this.context.getApplicationContext(), parts[0], parts[1], this.localizedStringIds):new LocalizedStrings(this.context.getApplicationContext(), this.localizedStringIds);
   }

   public final void showAlert(String text) {
      // Shows the text for 10000, the same value announce uses as its timeout.
      this.sdlManager.sendOperation(ShowTextLinesOperation.create(text, Integer.valueOf(10000)));
   }

   public final void subscribeButtons() {
      // Subscribes the three buttons one request at a time, each through sendOperation.
      this.sdlManager.sendOperation(ButtonCommand.forButton(ButtonName.a));
      this.sdlManager.sendOperation(ButtonCommand.forButton(ButtonName.b));
      this.sdlManager.sendOperation(ButtonCommand.forButton(ButtonName.c));
   }
}
