package unnamed;

import org.json.JSONObject;

/**
 * Reads data.url; runs after PictureDataFilter has found a "data" key.
 */
final class PictureUrlMapper implements rmp {
    PictureUrlMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((JSONObject) obj).optJSONObject("data").optString("url");
    }
}
