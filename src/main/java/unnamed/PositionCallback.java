/*
 * Adapts a BitmapToId position callback to a PositionListener by adding the URI of the track it
 * was built for; TrackCardHolder creates one per bind when a listener is given.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

final class PositionCallback extends BitmapToId
{
    private PositionListener callback;
    private AssistedCurationTrack track;
    
    PositionCallback(final PositionListener callback, final AssistedCurationTrack track) {
        this.callback = callback;
        this.track = track;
    }
    
    @Override
    public final void onPosition(final int position) {
        this.callback.onPositionChanged(this.track.getUri(), position);
    }
}
