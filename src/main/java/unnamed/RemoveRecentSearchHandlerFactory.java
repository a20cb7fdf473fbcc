package unnamed;

public final class RemoveRecentSearchHandlerFactory implements pqq {
	/**
	 * Shared factory; each get() returns a new handler whose listener starts as NO_OP.
	 */
	private static final RemoveRecentSearchHandlerFactory INSTANCE = new RemoveRecentSearchHandlerFactory();

	public static pqq<RemoveRecentSearchHandler> create() {
		return INSTANCE;
	}

	@Override
	public final Object get() {
		return new RemoveRecentSearchHandler();
	}

}
