package unnamed;

import org.json.JSONObject;

/**
 * The signup server's answer about a user (validated details and suggestions): read from the
 * JSON it sends.
 */
public final class FacebookProfile {

    private final JSONObject json;

    public FacebookProfile(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public final JSONObject getJson() {
        return json;
    }

    public final String getEmail() {
        return json.optString("email", null);
    }

    public final String getName() {
        return json.optString("name", json.optString("display_name", null));
    }

    public final String getUsername() {
        return json.optString("username", null);
    }

    public final String getBirthday() {
        return json.optString("birthday", null);
    }

    public final String getGender() {
        return json.optString("gender", null);
    }

    /** The status the server gave; 1 means the details are valid. */
    public final int getStatus() {
        return json.optInt("status", 0);
    }
}
