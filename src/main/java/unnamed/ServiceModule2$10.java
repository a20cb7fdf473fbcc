/*
 * Factory for NavigationObservableHolder built from the stored context; the lyrics presenter's
 * factory reads its observable field.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$10 implements ServiceFactory<NavigationObservableHolder> {

	private Context context;

	ServiceModule2$10(Context context) {
		
		this.context = context;
	}

	@Override
	public final NavigationObservableHolder create() {
	
		return new NavigationObservableHolder(context);
		
		}

}
