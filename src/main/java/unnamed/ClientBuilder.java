package unnamed;

import android.content.Context;
import android.os.Looper;

/** Makes an API's client when the API is added to a GoogleApiClient. */
public abstract class ClientBuilder<C extends Client, O> {
    public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
}
