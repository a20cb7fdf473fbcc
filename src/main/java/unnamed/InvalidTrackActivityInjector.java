/*
 * Declares the one method that injects dependencies into a FormatListInvalidTrackActivity.
 */
package unnamed;

import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;

public interface InvalidTrackActivityInjector {
	void inject(FormatListInvalidTrackActivity activity);
}
