package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;

import java.util.List;

/**
 * Applies a conversation style to a platform builder (API 24 and up). The lists run in parallel:
 * entry i of each describes message i.
 */
@TargetApi(24)
final class ConversationStyleNougat {
    private ConversationStyleNougat() {
    }

    static void addMessagingStyle(NotificationBuilderAccessor builder, List<CharSequence> texts, List<Long> times, List<CharSequence> senders,
            List<?> dataMimeTypes, List<?> dataUris) {
        Notification.MessagingStyle style = new Notification.MessagingStyle("");
        for (int i = 0; i < texts.size(); i++) {
            Long time = times.get(i);
            style.addMessage(texts.get(i), time != null ? time.longValue() : 0L, senders.get(i));
        }
        style.setBuilder(builder.getBuilder());
    }
}
