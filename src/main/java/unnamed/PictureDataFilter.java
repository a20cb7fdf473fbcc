package unnamed;

import org.json.JSONObject;

/**
 * True only when the picture object has a "data" key.
 */
final class PictureDataFilter implements rmp {
    PictureDataFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((JSONObject) obj).has("data"));
    }
}
