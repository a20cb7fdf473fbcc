package unnamed;

import org.json.JSONObject;

final class EmailErrorMapper implements rmp {
    EmailErrorMapper() {
    }

    @Override
    public final Object call(Object obj) {
        // Yields "" both when "errors" is absent and when it has no "email" entry.
        JSONObject errorObject = ((JSONObject) obj).optJSONObject("errors");
        return errorObject == null ? "" : errorObject.optString("email");
    }
}
