/*
 * Writes its list of TrackMetadata entries into an extras Bundle as an array of per-message
 * Bundles under android.messages, after the base class has added its own extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MessagingStyle extends ModuleBase {
    public List<TrackMetadata> messages = new ArrayList();

    MessagingStyle() {
    }

    @Override
    public final void addExtras(Bundle extras) {
        super.addExtras(extras);
        // With no messages the key is left out entirely rather than stored as an empty array.
        if (!this.messages.isEmpty()) {
            List<TrackMetadata> messageBundleList = this.messages;
            Bundle[] messageBundleArray = new Bundle[messageBundleList.size()];
            int N = messageBundleList.size();
            for (int i = 0; i < N; i++) {
                TrackMetadata message = messageBundleList.get(i);
                Bundle bundle = new Bundle();
                // A null title or subtitle leaves out text or sender, but time is always written,
                // taken from duration; array order matches list order.
                if (message.title != null) {
                    bundle.putCharSequence("text", message.title);
                }
                bundle.putLong("time", message.duration);
                if (message.subtitle != null) {
                    bundle.putCharSequence("sender", message.subtitle);
                }
                messageBundleArray[i] = bundle;
            }
            extras.putParcelableArray("android.messages", messageBundleArray);
        }
    }
}
