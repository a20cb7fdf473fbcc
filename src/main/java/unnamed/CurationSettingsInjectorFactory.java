/*
 * Dagger factory that creates an empty CurationSettingsHolder on each get call and passes it
 * through the given members injector, so the caller receives a holder with its settings field
 * already filled.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CurationSettingsInjectorFactory implements Factory {
	private static boolean assertionsDisabled;

	static {
		boolean z;
		if (!CurationSettingsInjectorFactory.class.desiredAssertionStatus()) {
			z = true;
		} else {
			z = false;
		}
		assertionsDisabled = z;
	}

	private final MembersInjector<CurationSettingsHolder> membersInjector;

	private CurationSettingsInjectorFactory(MembersInjector<CurationSettingsHolder> membersInjector) {
		if (!assertionsDisabled) {
			if (membersInjector == null) {
				throw new AssertionError();
			}
		}
		this.membersInjector = membersInjector;
	}

	public static Factory<CurationSettingsHolder> create(MembersInjector<CurationSettingsHolder> membersInjector) {
		return new CurationSettingsInjectorFactory(membersInjector);
	}

	@Override public final Object get() {
		// MembersInjectors.injectMembers runs the injector on the new holder and returns that same
		// holder.
		return MembersInjectors.injectMembers(this.membersInjector, new CurationSettingsHolder());
	}
}
