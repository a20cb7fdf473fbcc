package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An app that takes shared text: its package, activity and label, in ShareTargetAdapter's order.
 */
public final class ShareTarget {
    public final String packageName;
    public final String activityName;
    public final CharSequence label;

    public ShareTarget(String packageName, String activityName, CharSequence label) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.label = label;
    }

    /** The apps that take ACTION_SEND text, as a new mutable list. */
    public static List<ShareTarget> query(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        ShareTargetAdapter adapter = new ShareTargetAdapter(context, send);
        PackageManager packageManager = context.getPackageManager();
        List<ShareTarget> targets = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ResolveInfo info = (ResolveInfo) adapter.getItem(i);
            CharSequence label = info.loadLabel(packageManager);
            targets.add(new ShareTarget(info.activityInfo.packageName, info.activityInfo.name,
                    label != null ? label : info.activityInfo.packageName));
        }
        return targets;
    }

    /** The ACTION_SEND intent that hands text to this app. */
    public Intent intentFor(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setClassName(packageName, activityName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
