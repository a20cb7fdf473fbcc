/*
 * Picks one notification implementation for the device's platform level when the class loads, and
 * reads extras through it. Static helpers copy action entries into a builder and turn style
 * objects into the calls that apply them. Big text, inbox and title styles go through the Jelly
 * Bean path. The API 24 path adds conversation style and falls back to the Jelly Bean path for
 * every other style.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationCompat {
	/**
	 * Set once in the static initializer and shared by all callers.
	 */
	static NotificationPlatformImpl IMPL;

	static {
		// Levels are checked from newest to oldest, so the first one the device reaches wins, and
		// devices below Honeycomb get the legacy implementation. For example, an SDK 20 device
		// fails the Lollipop (21) check and takes the KitKat Watch branch.
		if (android.support.v4.os.BuildCompat.isAtLeastN()) {
			IMPL = new NotificationImplNougat();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			IMPL = new NotificationImplLollipop();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			IMPL = new NotificationImplKitKatWatch();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			IMPL = new NotificationImplKitKat();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			IMPL = new NotificationImplJellyBean();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			IMPL = new NotificationImplIceCreamSandwich();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			IMPL = new NotificationImplHoneycomb();
		} else {
			IMPL = new NotificationImplLegacy();
		}
	}

	public static Bundle getExtras(Notification notification) {
		return IMPL.readExtras(notification);
	}

	static void addActionsToBuilder(
			NotificationBuilderWithActions impl,
			ArrayList<NotificationActionEntry> actions) {
		// Actions are added in list order, and an empty list adds nothing.
		Iterator<NotificationActionEntry> iterator = actions.iterator();

		while (iterator.hasNext()) {
			NotificationActionEntry action = iterator.next();
			impl.addAction(action);
		}

	}

	/**
	 * A null or unrecognised extension is ignored. TitleNotificationStyle passes only its c field.
	 */
	static void addStyleToBuilderJellybean(NotificationBuilderAccessor builder,
			NotificationStyle extension) {
		if (extension != null) {
			if (extension instanceof BigTextNotificationStyle) {
				BigTextNotificationStyle style = (BigTextNotificationStyle) extension;
				NotificationStylesJellyBean.addBigTextStyle(builder, style.bigContentTitle, style.bigText);
			} else if (extension instanceof InboxNotificationStyle) {
				InboxNotificationStyle style = (InboxNotificationStyle) extension;
				NotificationStylesJellyBean.addInboxStyle(builder, style.bigContentTitle, style.lines);
			} else if (extension instanceof TitleNotificationStyle) {
				TitleNotificationStyle style = (TitleNotificationStyle) extension;
				NotificationStylesJellyBean.addTitleStyle(builder, style.bigContentTitle);
			}
		}

	}

	static void addStyleToBuilderApi24(NotificationBuilderAccessor builder,
			NotificationStyle extension) {
		// A ConversationStyle is split into five parallel lists with one entry per ConversationMessage at the same index. The last
		// two lists hold only nulls, and an empty e.a gives five empty lists.
		if (extension != null) {
			// Non-conversation styles reuse the Jelly Bean mapping, so big text, inbox and title
			// styles behave the same on API 24.
			if (!(extension instanceof ConversationStyle)) {
				addStyleToBuilderJellybean(builder, extension);
			} else {
				ConversationStyle e = (ConversationStyle) extension;
				
				// These are raw lists, so their element types are fixed only by what the loop
				// adds: text, a boxed timestamp and the sender.
				List titles = new ArrayList<>();
				List versions = new ArrayList<>();
				List description = new ArrayList<>();
				List bitmaps = new ArrayList<>();
				List authors = new ArrayList<>();

				Iterator<ConversationMessage> iterator = e.messages.iterator();

				while (iterator.hasNext()) {
					ConversationMessage m = iterator.next();
					titles.add(m.text);
					versions.add(Long.valueOf(m.timestamp));
					description.add(m.sender);
					bitmaps.add(null);
					authors.add(null);
				}

				ConversationStyleNougat.addMessagingStyle(builder, titles, versions,
						description, bitmaps, authors);
			}
		}

	}
}
