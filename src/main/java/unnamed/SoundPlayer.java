/*
 * Plays short feedback sounds at the current volume of stream 3. The constructor picks a SoundPool
 * and loads seven sounds once, keeping their ids. Each play method passes one of those ids to
 * playSound.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public final class SoundPlayer {
  /**
   * Public, with no play helper of its own. Callers pass it to playSound, as with tapSoundId.
   */
  public final int navigateSoundId;
  public final SoundPool soundPool;
  public final int tapSoundId;
  private final AudioManager audioManager;
  private final int errorSoundId;
  private final int startSoundId;
  private final int stopSoundId;
  private final int successSoundId;
  private final int warningSoundId;

  public SoundPlayer(Context context) {
    audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    // From Lollipop on, SoundPool.Builder is used, and older versions use the legacy constructor.
    // Both allow at most two sounds at once.
    soundPool = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new SoundPool.Builder().setMaxStreams(2).build() : new SoundPool(2, 3, 0);
    errorSoundId = soundPool.load(context, 2131296260, 1);
    startSoundId = soundPool.load(context, 2131296264, 1);
    stopSoundId = soundPool.load(context, 2131296265, 1);
    successSoundId = soundPool.load(context, 2131296262, 1);
    warningSoundId = soundPool.load(context, 2131296261, 1);
    tapSoundId = soundPool.load(context, 2131296259, 1);
    navigateSoundId = soundPool.load(context, 2131296263, 1);
  }

  public final void playErrorSound() {
    playSound(errorSoundId);
  }

  public final void playSound(int sound) {
    // Volume is the current level over the maximum for stream 3, applied to both channels; for
    // example, 6 of 15 gives 0.4. The sound plays with priority 1, no loop and normal rate.
    float volume = (float)audioManager.getStreamVolume(3) / (float)audioManager.getStreamMaxVolume(3);
    soundPool.play(sound, volume, volume, 1, 0, 1.0f);
  }

  public final void playStartSound() {
    playSound(startSoundId);
  }

  public final void playStopSound() {
    playSound(stopSoundId);
  }

  public final void playSuccessSound() {
    playSound(successSoundId);
  }

  public final void playWarningSound() {
    playSound(warningSoundId);
  }
}
