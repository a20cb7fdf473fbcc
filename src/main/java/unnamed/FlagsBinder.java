package unnamed;

import android.os.Binder;

/** What the feature service hands its (in-process) clients: its flags client. */
public final class FlagsBinder extends Binder {
    public final FlagsClient client;

    public FlagsBinder(FlagsClient client) {
        this.client = client;
    }
}
