/*
 * Wraps one Intent that is launched through ColorResources.startActivity after its data URI is
 * set. The byte-marker constructor only delegates to the private one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class IntentHelper {
    public final Intent intent;
    private Bundle extras;

    private IntentHelper(Intent intent) {
        this.intent = intent;
        extras = null;
    }

    IntentHelper(Intent intent, byte marker) {
        this(intent);
    }

   public final void launchWithUri(Context context, Uri uri) {
        intent.setData(uri);
        ColorResources.startActivity(context, intent, null);
    }
}
