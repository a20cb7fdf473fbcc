/*
 * An interface of four methods, three overloads of a and one b, taking Android Activity, Context,
 * ActivityInfo and Intent arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

interface jc {
    Intent a(Activity activity);

    String a(Context context, ActivityInfo activityInfo);

    boolean a(Activity activity, Intent intent);

    void b(Activity activity, Intent intent);
}
