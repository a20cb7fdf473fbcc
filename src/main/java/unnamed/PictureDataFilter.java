/*
 * Predicate that passes a picture JSON object only when it contains a "data" key, returned as a
 * boxed Boolean.
 */
package unnamed;

import org.json.JSONObject;
import rx.functions.Func1;

final class PictureDataFilter implements Func1 {
    PictureDataFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((JSONObject) obj).has("data"));
    }
}
