package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * Logs the outcome of an asynchronous send. Failures are logged, not retried.
 */
final class MessageSentCallback implements dca {
	@Override
	public final void a(dbz result) {
		egq messageResult = (egq) result;
		if (messageResult.c().a()) {
			Logger.b("Message sent: %s", new Object[]{Integer.valueOf(messageResult.a())});
		} else {
			Logger.e("Message not sent: %s", new Object[]{messageResult.c().h});
		}

	}
}
