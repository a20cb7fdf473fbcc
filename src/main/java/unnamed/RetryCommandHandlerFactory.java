/*
 * Dagger factory that creates a RetryCommandHandler per get call around the provided
 * RefreshableDelegate.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetryCommandHandlerFactory implements Factory<RetryCommandHandler> {
	private static boolean assertionsDisabled;
	private final Provider<RefreshableDelegate> refreshableProvider;

	static {
		boolean disabled;
		if(!RetryCommandHandlerFactory.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	/**
	 * With assertions enabled, a null provider throws AssertionError. Otherwise the provider is
	 * stored as given.
	 */
	private RetryCommandHandlerFactory(Provider<RefreshableDelegate> refreshableProvider) {
		if(!assertionsDisabled && refreshableProvider == null) {
			throw new AssertionError();
		} else {
			this.refreshableProvider = refreshableProvider;
		}
	}

	public static Factory<RetryCommandHandler> create(Provider<RefreshableDelegate> refreshableProvider) {
		return new RetryCommandHandlerFactory(refreshableProvider);
	}

	@Override
	public final RetryCommandHandler get() {
		// Whether handlers share one delegate depends on what the provider returns, not on this
		// factory.
		return new RetryCommandHandler(this.refreshableProvider.get());
	}

}
