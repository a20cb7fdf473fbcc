/*
 * Builds an intent that opens an SMS composer for a number with prefilled text, and finds which
 * activity would handle an intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.spotify.mobile.android.util.Assertion;

import java.util.ArrayList;
import java.util.List;

public final class SmsIntents {

    public static Intent createSmsIntent(String phoneNumber, String body) {
        Assertion.assertNotNull((Object) phoneNumber);
        Assertion.assertNotNull((Object) body);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The number is appended to the sms: scheme as given, e.g. 5551234 becomes sms:5551234.
        intent.setData(Uri.parse("sms:" + phoneNumber));
        intent.putExtra("sms_body", body);
        return intent;
    }

    public static ActivityInfo resolveActivity(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        // Returns null when nothing can handle the intent; otherwise returns the first entry with
        // activity info, in the package manager's order.
        if (resolveInfos.isEmpty()) {
            return null;
        }
        List<ActivityInfo> activityInfos = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo != null) {
                activityInfos.add(resolveInfo.activityInfo);
            }
        }
        return activityInfos.get(0);
    }
}
