/*
 * Dagger factory that returns a new ShareEventLogger2 on each get, wrapping the logger its
 * provider returns at that call.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareEventLoggerFactory implements Factory {
	/**
	 * True when assertions are off for this class, so the null check in the constructor runs only
	 * when assertions are enabled.
	 */
	private static boolean assertionsDisabled;
	private final Provider<EventLogger4> eventLoggerProvider;

	static {
		boolean b;
		if (!ShareEventLoggerFactory.class.desiredAssertionStatus()) {
			b = true;
		} else {
			b = false;
		}
		assertionsDisabled = b;
	}

	private ShareEventLoggerFactory(final Provider<EventLogger4> provider2) {
		if (!ShareEventLoggerFactory.assertionsDisabled && provider2 == null) {
			throw new AssertionError();
		}
		this.eventLoggerProvider = provider2;
	}

	public static Factory<ShareEventLogger2> create(final Provider<EventLogger4> provider2) {
		return new ShareEventLoggerFactory(provider2);
	}

	@Override
	public final Object get() {
		return new ShareEventLogger2(this.eventLoggerProvider.get());
	}
}
