/*
 * Client event listener that marks the shared dependencies as having seen an event, then forwards
 * the event to the wrapped listener.
 */
package unnamed;

import com.spotify.mobile.android.util.ClientEvent;

public final class ShareMenuListener implements ClientEventListener {
    private ClientEventListener delegate;
    private ShareDependencies shareDependencies;

    public ShareMenuListener(ShareDependencies shareDependencies, ClientEventListener delegate) {
        this.shareDependencies = shareDependencies;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(ClientEvent.Event event) {
        // The flag is set before forwarding, so it stays set even if the delegate throws; a later
        // dismiss then logs nothing.
        this.shareDependencies.eventLogged = true;
        this.delegate.onEvent(event);
    }
}
