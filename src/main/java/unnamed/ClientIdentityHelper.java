/*
 * Static shortcuts that build a ClientIdentity from a process uid or from a component name,
 * passing any ValidationException on to the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.spotify.mobile.android.sso.ClientIdentity;

public class ClientIdentityHelper {

    /**
     * The int is handed on as the uid to look up.
     */
    public static ClientIdentity getClientIdentity(Context context, int i) throws ClientIdentity.ValidationException {
        return ClientIdentity.fromUid(context, i);
    }

    public static ClientIdentity getClientIdentityForComponent(Context context, ComponentName componentName) throws ClientIdentity.ValidationException {
        return ClientIdentity.fromComponentName(context, componentName);
    }
}
