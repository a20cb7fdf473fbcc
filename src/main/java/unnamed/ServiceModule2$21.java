/*
 * Factory for ClipboardHelper, passing it the context captured when ServiceModule2 registered this
 * factory.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$21 implements ServiceFactory<ClipboardHelper> {

	private Context context;
	ServiceModule2$21(Context context){
		

		this.context = context;
	}

	@Override
	public final ClipboardHelper create() {
			return new ClipboardHelper(context);
	
	}

}
