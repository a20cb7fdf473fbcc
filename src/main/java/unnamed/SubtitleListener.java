/*
 * Callback told which subtitle option was selected.
 */
package unnamed;

import com.spotify.mobile.android.video.SubtitleOption;

public interface SubtitleListener {
     void onSubtitleSelected(SubtitleOption subtitleOption);
}
