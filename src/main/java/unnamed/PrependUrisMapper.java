/*
 * Builds a new list with the uris collected so far first and the newly fetched ones after: a plus
 * b c gives a b c.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import rx.functions.Func1;

class PrependUrisMapper implements Func1<List<String>, List<String>> {
    private PrependUrisTransformer parent;

    PrependUrisMapper(PrependUrisTransformer parent) {
        this.parent = parent;
    }

    @Override
    public final List<String> call(List<String> uris) {
        List<String> newUris = Lists.newArrayList(this.parent.uris);
        newUris.addAll(uris);
        return newUris;
    }
}
