package unnamed;

import android.content.Context;

final class ServiceModule2$18 implements ServiceFactory<PreferencesHolder> {

	private Provider2 content;
	private Context context;

	ServiceModule2$18(Provider2 content, Context context) {

		this.content = content;
		this.context = context;
	}

	/**
	 * content must yield a PreferencesFactory or the cast throws. Preferences are built for the
	 * stored context.
	 */
	@Override
	public final PreferencesHolder create() {

		return new PreferencesHolder(((PreferencesFactory) this.content.get())
				.getPreferences(this.context));
		
		}

}
