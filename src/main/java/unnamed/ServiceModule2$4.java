/*
 * Factory for ModelTools, built from the context captured at registration.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$4 implements ServiceFactory<ModelTools> {

	private Context context;

	ServiceModule2$4(Context context) {

		this.context = context;
	}

	public final ModelTools create() {

		return new ModelTools(context);
		
		}
	

}
