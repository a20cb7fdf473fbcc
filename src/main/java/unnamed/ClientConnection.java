/*
 * Transport for one wearable node. send posts bytes to that node on the "/wear/message" path
 * through the shared MessageSender, while open and close do nothing. Incoming bytes arrive through
 * MessageTask, which calls the package-visible callback.
 */
package unnamed;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientConnection implements Transport {
	DataCallback callback;
	private final String clientId;
	private final GoogleApiClient apiClient;
	private final MessageSender messageSender;

	public ClientConnection(String nodeId, GoogleApiClient apiClient, MessageSender messageSender) {
		this.clientId = nodeId;
		this.apiClient = apiClient;
		this.messageSender = messageSender;
	}

	public final void open() {
	}

	public final void send(int requestId, byte[] data) {
		// requestId is not used. The outcome only reaches MessageSentCallback's log, so the caller
		// never learns whether the send failed.
		this.messageSender.sendMessage(this.apiClient, this.clientId, "/wear/message", data).a(new MessageSentCallback());
	}

	public final void setCallback(DataCallback callback) {
		this.callback = callback;
	}

	public final void close() {
	}
}
