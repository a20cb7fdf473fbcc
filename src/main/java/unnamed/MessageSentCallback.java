/*
 * Callback for sends made without waiting: it logs a debug line with a number from the result, or
 * an error with the status detail. Nothing is retried or reported back.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class MessageSentCallback implements ResultCallback<Result> {
	@Override
	public final void a(Result result) {
		// The cast assumes the callback is attached only to MessageApi sends; any other Result
		// type throws ClassCastException.
		MessageApi.SendMessageResult messageResult = (MessageApi.SendMessageResult) result;
		if (messageResult.c().a()) {
			Logger.debug("Message sent: %s", new Object[]{Integer.valueOf(messageResult.a())});
		} else {
			Logger.error("Message not sent: %s", new Object[]{messageResult.c().h});
		}

	}
}
