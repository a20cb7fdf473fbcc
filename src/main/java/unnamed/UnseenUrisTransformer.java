/*
 * Applies UnseenUrisFilter to a uri stream; it keeps the track list reference, so the filter reads
 * the list's contents when each list passes.
 */
package unnamed;

import java.util.List;
import rx.Observable;
import rx.Observable.Transformer;

class UnseenUrisTransformer implements Transformer<List<String>, List<String>> {
    final CurationRequest request;
    final List tracks;

    UnseenUrisTransformer(CurationRequest request, List tracks) {
        this.request = request;
        this.tracks = tracks;
    }

    public final Observable<List<String>> call(Observable<List<String>> input) {
        return input.map(new UnseenUrisFilter(this));
    }
}
