/*
 * Members injector that sets a CurationSettingsHolder's settings field from a CurationFlags
 * provider, matching the injector type CurationSettingsInjectorFactory takes.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CurationSettingsMembersInjector implements MembersInjector {
	private static boolean assertionsDisabled;

	static {
		boolean z;
		if (!CurationSettingsMembersInjector.class.desiredAssertionStatus()) {
			z = true;
		} else {
			z = false;
		}
		assertionsDisabled = z;
	}

	private final Provider<CurationFlags> settingsProvider;

	/**
	 * The null check on the provider runs only when assertions are enabled for this class.
	 */
	private CurationSettingsMembersInjector(Provider<CurationFlags> settingsProvider) {
		if (!assertionsDisabled) {
			if (settingsProvider == null) {
				throw new AssertionError();
			}
		}
		this.settingsProvider = settingsProvider;
	}

	public static MembersInjector<CurationSettingsHolder> create(Provider<CurationFlags> settingsProvider) {
		return new CurationSettingsMembersInjector(settingsProvider);
	}

	@Override public final void injectMembers(Object obj) {
		CurationSettingsHolder curationSettingsHolder = (CurationSettingsHolder) obj;
		if (curationSettingsHolder == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is asked on each injection, so every holder gets whatever value it returns
		// at that time.
		curationSettingsHolder.settings = this.settingsProvider.get();
	}
}
