/*
 * Reports whether the local-files flag is on, meaning its value equals 1.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class LocalFilesFlags {
  public static boolean isEnabled(Flags flags) {
    return flags.get(FeatureFlagKeys.LOCAL_FILES) == 1;
  }
}
