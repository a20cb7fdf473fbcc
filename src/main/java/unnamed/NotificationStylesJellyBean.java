package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Style and action helpers for the platform Notification.Builder (API 16 and up).
 */
final class NotificationStylesJellyBean {
    private NotificationStylesJellyBean() {
    }

    /** Big text style: expanded title and long text. */
    static void addBigTextStyle(NotificationBuilderAccessor builder, CharSequence bigContentTitle, CharSequence bigText) {
        new Notification.BigTextStyle(builder.getBuilder()).setBigContentTitle(bigContentTitle).bigText(bigText);
    }

    /** Inbox style: expanded title and one line per entry, in list order. */
    static void addInboxStyle(NotificationBuilderAccessor builder, CharSequence bigContentTitle, ArrayList<CharSequence> lines) {
        Notification.InboxStyle style = new Notification.InboxStyle(builder.getBuilder()).setBigContentTitle(bigContentTitle);
        for (CharSequence line : lines) {
            style.addLine(line);
        }
    }

    /** A style with only an expanded title. */
    static void addTitleStyle(NotificationBuilderAccessor builder, CharSequence bigContentTitle) {
        new Notification.BigTextStyle(builder.getBuilder()).setBigContentTitle(bigContentTitle);
    }

    /**
     * Adds the action to the builder and returns the action's extras, which the caller keeps by
     * action index.
     */
    static Bundle writeActionAndGetExtras(Notification.Builder builder, NotificationAction2 action) {
        builder.addAction(action.getIcon(), action.getTitle(), action.getActionIntent());
        Bundle extras = new Bundle();
        if (action.getExtras() != null) {
            extras.putAll(action.getExtras());
        }
        extras.putBoolean("android.support.allowGeneratedReplies", action.isAllowGeneratedReplies());
        return extras;
    }

    /**
     * Keys each non-null bundle by its index. Returns null when the list holds no bundle.
     */
    static SparseArray<Bundle> buildActionExtrasMap(List<Bundle> list) {
        SparseArray<Bundle> array = null;
        for (int i = 0, n = list.size(); i < n; i++) {
            Bundle bundle = list.get(i);
            if (bundle != null) {
                if (array == null) {
                    array = new SparseArray<>();
                }
                array.put(i, bundle);
            }
        }
        return array;
    }
}
