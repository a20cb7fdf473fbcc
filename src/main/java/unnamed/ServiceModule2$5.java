/*
 * Factory for ContentUriBuilder, passing the stored context on each create.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$5 implements ServiceFactory<ContentUriBuilder> {

	private Context context;

	ServiceModule2$5(Context context) {

		this.context = context;
	}

	@Override
	public final ContentUriBuilder create() {

		return new ContentUriBuilder(context);
		
	}

}
