/*
 * Factory for ProductStateHolder, built each time from the context given at construction.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$28 implements ServiceFactory<ProductStateHolder> {

	private Context context;

	ServiceModule2$28(Context context) {

		this.context = context;
	}

	@Override
	public final ProductStateHolder create() {

		return new ProductStateHolder(this.context);

		}

}
