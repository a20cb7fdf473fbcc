/*
 * Collects intents for a task back stack. addParentStack appends the parent activity chain of a
 * component, walked through NavUtils, and the list can then be iterated.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class lg implements Iterable<Intent> {

    static {
        // At class load one of two helper objects is built, chosen by whether SDK_INT is at least
        // HONEYCOMB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new lj();
        } else {
            new li();
        }
    }
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context sourceContext;

    private lg(Context c) {
        this.sourceContext = c;
    }

    public static lg create(Context context2) {
        return new lg(context2);
    }

    public final lg addParentStack(ComponentName sourceActivityName) {
        // Every ancestor is inserted at the list size taken before the walk, so the result is
        // root-first. With [X] and C's parent B whose parent is A, B goes in at 1 giving [X, B],
        // then A at 1 giving [X, A, B].
        int insertAt = this.intents.size();
        try {
            // Walk up the declared parent activities, inserting each one before the ones already found
            for (Intent parent = android.support.v4.app.NavUtils.getParentActivityIntent(this.sourceContext, sourceActivityName); parent != null; parent = android.support.v4.app.NavUtils.getParentActivityIntent(this.sourceContext, parent.getComponent())) {
                this.intents.add(insertAt, parent);
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }
}
