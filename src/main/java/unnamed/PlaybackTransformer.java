/*
 * switchMap makes each new preview source replace the previous one: the old playback stream is
 * unsubscribed, which releases its MediaPlayer.
 */
package unnamed;
import rx.Observable;

final class PlaybackTransformer implements Transformer2<PreviewSource, PlaybackState> {
    PlaybackTransformer() {
    }

    public final Object call(Object obj) {
        return ((Observable) obj).switchMap(new PlaybackFlatMapper());
    }
}
