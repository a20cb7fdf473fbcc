/*
 * Holds one notification action's icon, title, intent, extras and generated-replies flag, and
 * returns them through the NotificationAction2 getters that the platform builders read.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * A plain notification action: icon, title and intent, with its own extras bundle.
 */
public class NotificationAction extends NotificationActionEntry {
    public int icon;
    public CharSequence title;
    public PendingIntent actionIntent;
    final Bundle extras;
    private boolean allowGeneratedReplies;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // The public constructor starts with an empty extras bundle and generated replies turned
        // off.
        this(icon, title, intent, new Bundle(), false);
    }

    NotificationAction(int icon, CharSequence title, PendingIntent intent, Bundle extras,
            boolean allowGeneratedReplies) {
        this.icon = icon;
        // The title goes through NotificationCompatBuilder.truncateText before it is stored, so
        // getTitle returns that result rather than the argument.
        this.title = NotificationCompatBuilder.truncateText(title);
        this.actionIntent = intent;
        // A null extras argument becomes an empty bundle, so getExtras never returns null.
        this.extras = extras != null ? extras : new Bundle();
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public PendingIntent getActionIntent() {
        return actionIntent;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public boolean isAllowGeneratedReplies() {
        return allowGeneratedReplies;
    }
}
