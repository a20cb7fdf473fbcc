/*
 * Carries the FormatListInvalidTrackActivity that InvalidTrackServiceFactory reads when it builds
 * the bitmap loader.
 */
package unnamed;

import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;

public final class InvalidTrackModule {
    final FormatListInvalidTrackActivity activity;

    public InvalidTrackModule(FormatListInvalidTrackActivity activity) {
        this.activity = activity;
    }
}
