/*
 * Dagger factory that builds a new OpenItemHandler on each get call from the navigator and logger
 * providers.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenItemHandlerFactory implements Factory {
	/**
	 * True when assertions are off, which turns the constructor's null checks into no-ops.
	 */
	private static boolean assertionsDisabled;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<ItemLogger> loggerProvider;

	static {
		boolean disabled;
		if(!OpenItemHandlerFactory.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	/**
	 * With assertions enabled, a null navigator provider throws before the logger provider is
	 * checked.
	 */
	private OpenItemHandlerFactory(Provider<Navigator> navigatorProvider, Provider<ItemLogger> loggerProvider) {
		if(!assertionsDisabled && navigatorProvider == null) {
			throw new AssertionError();
		} else {
			this.navigatorProvider = navigatorProvider;
			if(!assertionsDisabled && loggerProvider == null) {
				throw new AssertionError();
			} else {
				this.loggerProvider = loggerProvider;
			}
		}
	}

	public static Factory<OpenItemHandler> create(Provider<Navigator> navigatorProvider, Provider<ItemLogger> loggerProvider) {
		return new OpenItemHandlerFactory(navigatorProvider, loggerProvider);
	}

	@Override
	public final Object get() {
		return new OpenItemHandler(this.navigatorProvider.get(), this.loggerProvider.get());
	}

}
