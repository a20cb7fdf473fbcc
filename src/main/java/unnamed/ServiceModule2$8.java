/*
 * Factory for MessageHandlerHolder: wraps a SerialMessageHandler around a WearConnectionManager
 * built on the application context rather than the stored context itself.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$8 implements ServiceFactory<MessageHandlerHolder> {

	private Context context;

	ServiceModule2$8(Context context) {

		this.context = context;
	}

	public final MessageHandlerHolder create() {
			
		SerialMessageHandler messageHandler = new SerialMessageHandler(
				new WearConnectionManager(this.context.getApplicationContext()));
		new WearConstants();

		return new MessageHandlerHolder(messageHandler);

	}

}
