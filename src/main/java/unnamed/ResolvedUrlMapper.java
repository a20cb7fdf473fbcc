/*
 * Turns a track selection into a preview source by replacing every {id} in the URL template with
 * the track id.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Func1;

final class ResolvedUrlMapper implements Func1 {
    private String urlTemplate;

    ResolvedUrlMapper(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    @Override
    public final Object call(Object obj) {
        TrackSelection trackSelection = (TrackSelection) obj;
        // A null or empty id gives the shared EMPTY source, which PlaybackFlatMapper treats as
        // idle.
        if (TextUtils.isEmpty(trackSelection.trackId)) {
            return PreviewSource.EMPTY;
        }
        return new PreviewSource(trackSelection, this.urlTemplate.replace("{id}", trackSelection.trackId));
    }
}
