/*
 * Lists the activities that can handle a given Intent. Three packages named in the code are moved
 * to the front in a fixed order, and all other activities follow in the order the package manager
 * returned them. getView shows each target's label and icon, loaded from the package manager on
 * each bind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ShareTargetAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResolveInfo> shareTargets;

    public ShareTargetAdapter(Context context2, Intent intent) {
        this.context = context2;
        this.shareTargets = queryShareTargets(context2, intent);
    }

    /**
     * Each loop scans the whole list for one package, so every matching activity of that package
     * moves, and the three groups land in the order of the loops.
     */
    private static List<ResolveInfo> queryShareTargets(Context context2, Intent intent) {
        List<ResolveInfo> resolvedActivities = context2.getPackageManager().queryIntentActivities(intent, 0);
        ArrayList<ResolveInfo> shareTargets2 = new ArrayList<>();
        for (ResolveInfo ri : resolvedActivities) {
            if ("com.facebook.katana".equals(ri.activityInfo.packageName)) {
                shareTargets2.add(ri);
            }
        }
        for (ResolveInfo ri2 : resolvedActivities) {
            if ("com.twitter.android".equals(ri2.activityInfo.packageName)) {
                shareTargets2.add(ri2);
            }
        }
        for (ResolveInfo ri3 : resolvedActivities) {
            if ("com.google.android.gm".equals(ri3.activityInfo.packageName)) {
                shareTargets2.add(ri3);
            }
        }
        // removeAll takes the moved entries out of the queried list so they are not listed twice;
        // the same objects sit in both lists. For example, results A, P3, B, P2, where Pn is the
        // nth package checked, become P2, P3, A, B.
        resolvedActivities.removeAll(shareTargets2);
        shareTargets2.addAll(resolvedActivities);
        return shareTargets2;
    }

    public final int getCount() {
        return this.shareTargets.size();
    }

    public final Object getItem(int position) {
        return this.shareTargets.get(position);
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        TextImageHolder shareRowView = ViewHolders.from(convertView, TextImageHolder.class);
        if (shareRowView == null) {
            ViewHolders.rows();
            shareRowView = RowViewFactory.createImageRow(this.context, parent);
        }
        ResolveInfo shareTarget = this.shareTargets.get(position);
        PackageManager packageManager = this.context.getPackageManager();
        shareRowView.setText(shareTarget.loadLabel(packageManager));
        shareRowView.getImageView().setImageDrawable(shareTarget.loadIcon(packageManager));
        return shareRowView.getRootView();
    }
}
