/*
 * Carries the uris already collected by the page loader into the next page's stream, where
 * PrependUrisMapper puts them in front.
 */
package unnamed;

import java.util.List;
import rx.Observable;
import rx.Observable.Transformer;

class PrependUrisTransformer implements Transformer<List<String>, List<String>> {
    final List uris;

    PrependUrisTransformer(List uris) {
        this.uris = uris;
    }

    public final Observable<List<String>> call(Observable<List<String>> input) {
        return input.map(new PrependUrisMapper(this));
    }
}
