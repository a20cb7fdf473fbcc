package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.Assertion;

/**
 * Single point through which all wear messages are sent, with DEFAULT as the only implementation
 * shown.
 */
public interface MessageSender {
  MessageSender DEFAULT = new MessageSender() {
    @Override
    public final dbw<egq> sendMessage(dbs client,
                                      String nodeId,
                                      String path,
                                      byte[] data) {
      // Checks the client before every send and reports through Assertion when the check fails.
      Assertion.a("Client must be connected", client.i());
      Logger.b("Sending message: %s", path);
      return egs.a.a(client, nodeId, path, data);
    }
  };

  dbw<egq> sendMessage(dbs client,
                       String nodeId,
                       String path,
                       byte[] data);
}
