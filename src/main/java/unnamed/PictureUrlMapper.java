/*
 * Maps a picture object to the "url" string inside its "data" object; PictureDataFilter runs
 * first, so "data" exists.
 */
package unnamed;

import org.json.JSONObject;
import rx.functions.Func1;

final class PictureUrlMapper implements Func1 {
    PictureUrlMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((JSONObject) obj).optJSONObject("data").optString("url");
    }
}
