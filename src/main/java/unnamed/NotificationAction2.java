package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * A notification action as the platform builders read it: icon, title, intent, extras and whether
 * generated replies are allowed.
 */
public abstract class NotificationAction2 {
    public abstract int getIcon();

    public abstract CharSequence getTitle();

    public abstract PendingIntent getActionIntent();

    public abstract Bundle getExtras();

    public abstract boolean isAllowGeneratedReplies();

    public PendingIntent getIntent() {
        return getActionIntent();
    }
}
