/*
 * Dagger Factory for ItemHolder. Each get builds a new holder around a fresh FreshItemStore taken
 * from the provider, then runs members injection on it. The constructor's null checks run only
 * when assertions are enabled for this class.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemHolderFactory implements Factory {
	private static boolean assertionsDisabled;
	private final MembersInjector<ItemHolder> membersInjector;
	private final Provider<FreshItemStore> itemProvider;
	
	static {
		// True when assertions are off, which is why the checks below test !assertionsDisabled.
		assertionsDisabled = !ItemHolderFactory.class.desiredAssertionStatus();
	}
	
	private ItemHolderFactory(MembersInjector<ItemHolder> membersInjector, Provider<FreshItemStore> itemProvider) {
		if (!assertionsDisabled && membersInjector == null) {
			throw new AssertionError();
		}
		this.membersInjector = membersInjector;
		if (!assertionsDisabled && (itemProvider == null)) {
			throw new AssertionError();
		}
		this.itemProvider = itemProvider;
	}

	public static Factory<ItemHolder> create(MembersInjector<ItemHolder> membersInjector, Provider<FreshItemStore> itemProvider) {
		return new ItemHolderFactory(membersInjector, itemProvider);
	}

	@Override
	public final Object get() {
		// The provider is asked once per get call. No instance is cached, so two calls give two
		// separate holders.
		return MembersInjectors.injectMembers(this.membersInjector, new ItemHolder(this.itemProvider.get()));
	}
}
