/*
 * Adds an action to a platform notification builder, copying its icon, title, intent and extras,
 * plus the allow-generated-replies flag under the support library's key.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.os.Bundle;

@TargetApi(20)
final class NotificationCompatHelper {
	public static void addAction(Notification.Builder builder, NotificationAction2 action) {
		Notification.Action.Builder actionBuilder = new Notification.Action.Builder(action.getIcon(), action.getTitle(), action.getActionIntent());
		Bundle extras;
		// The existing extras are copied into a new Bundle, so adding the flag leaves the action's
		// own extras unchanged. Null extras give an empty bundle.
		if(action.getExtras() != null) {
			extras = new Bundle(action.getExtras());
		} else {
			extras = new Bundle();
		}

		extras.putBoolean("android.support.allowGeneratedReplies", action.isAllowGeneratedReplies());
		actionBuilder.addExtras(extras);
		builder.addAction(actionBuilder.build());
	}
}
