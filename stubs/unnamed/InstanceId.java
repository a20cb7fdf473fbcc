// Stand-in for Google Play services' InstanceID (obfuscated here), which no registry serves. No
// Play services server issues tokens here: the token for a sender and scope is made on the device
// (random) and kept in the app's preferences, so the same sender gets the same token again.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

public final class InstanceId {
    private static final String PREFERENCES = "gcm_instance_id";

    private final SharedPreferences preferences;

    private InstanceId(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static InstanceId getInstance(Context context) {
        return new InstanceId(context.getApplicationContext());
    }

    /** The token for the sender (authorizedEntity) and scope; made on first request. */
    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        if (TextUtils.isEmpty(authorizedEntity) || TextUtils.isEmpty(scope)) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = authorizedEntity + '/' + scope;
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, token).apply();
        }
        return token;
    }
}
