package unnamed;

import android.content.Context;

/** What an API connection needs: a context, the media service binder and the client's capabilities. */
final class ConnectionContext {
    final Context context;
    final MediaServiceBinder binder;
    final Capabilities capabilities;

    ConnectionContext(Context context, MediaServiceBinder binder, Capabilities capabilities) {
        this.context = context;
        this.binder = binder;
        this.capabilities = capabilities;
    }
}
