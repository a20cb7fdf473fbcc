/*
 * Wraps a taste stream so TasteUriExtractor maps each page to track uris; it also updates the
 * owner's lastPageReached flag.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Taste;

import java.util.List;
import rx.Observable;
import rx.Observable.Transformer;

class TasteUriTransformer implements Transformer<Taste, List<String>> {
    final PagedCurationSection owner;

    TasteUriTransformer(PagedCurationSection owner) {
        this.owner = owner;
    }

    public final Observable<List<String>> call(Observable<Taste> input) {
        return input.map(new TasteUriExtractor(this));
    }
}
