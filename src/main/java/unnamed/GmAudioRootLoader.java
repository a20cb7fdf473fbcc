package unnamed;

import android.content.Context;
import android.os.Bundle;

/** The root loader of the car maker's audio stage: serves one root id. */
public final class GmAudioRootLoader implements RegisteredRootLoader {
    private final Context context;
    private final String rootId;

    public GmAudioRootLoader(Context context, String rootId) {
        this.context = context;
        this.rootId = rootId;
    }

    @Override
    public boolean handles(String id) {
        return rootId.equals(RootIds.normalize(id));
    }

    @Override
    public Bundle getRootExtras() {
        return new Bundle();
    }
}
