/*
 * Drops uris already in the request's skip or excluded sets or among the given tracks, keeping the
 * input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import rx.functions.Func1;

class UnseenUrisFilter implements Func1<List<String>, List<String>> {
    private UnseenUrisTransformer parent;

    UnseenUrisFilter(UnseenUrisTransformer parent) {
        this.parent = parent;
    }

    @Override
    public final List<String> call(List<String> uris) {
        List<String> unseenUris = new ArrayList();
        // The set is rebuilt on every call, and each input uri is looked up in its canonical
        // LinkUri form.
        Set<String> all = TrackConverter.toUriSet(IterableUtil.concat(this.parent.request.skipTracks, this.parent.request.excludedTracks, this.parent.tracks));
        for (String uri : uris) {
            if (!all.contains(LinkUri.parse(uri).canonicalUri())) {
                unseenUris.add(uri);
            }
        }
        return unseenUris;
    }
}
