/*
 * Factory for PreferencesHolder: at create time it fetches a PreferencesFactory from the raw
 * provider, casts it, and wraps the preferences it returns for the stored context.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

final class ServiceModule2$18 implements ServiceFactory<PreferencesHolder> {

	private Provider content;
	private Context context;

	ServiceModule2$18(Provider content, Context context) {

		this.content = content;
		this.context = context;
	}

	@Override
	public final PreferencesHolder create() {

		return new PreferencesHolder(((PreferencesFactory) this.content.get())
				.getPreferences(this.context));
		
		}

}
