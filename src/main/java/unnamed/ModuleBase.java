package unnamed;

import android.os.Bundle;

/**
 * Base of the notification styles. A style is linked to one builder (see
 * NotificationCompatBuilder.setStyle) and may add its own extras to the built notification.
 */
public abstract class ModuleBase {
    public NotificationCompatBuilder builder;

    public void addExtras(Bundle extras) {
    }

    public final android.app.Notification build() {
        return builder != null ? builder.build() : null;
    }
}
