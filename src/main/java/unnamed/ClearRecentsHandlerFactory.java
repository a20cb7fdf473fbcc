package unnamed;

public final class ClearRecentsHandlerFactory implements pqq {
	/**
	 * One shared factory instance; each get() still builds a fresh handler.
	 */
	private static final ClearRecentsHandlerFactory INSTANCE = new ClearRecentsHandlerFactory();

	public static pqq<ClearRecentsHandler> create() {
		return INSTANCE;
	}

	@Override
	public final Object get() {
		return new ClearRecentsHandler();
	}

}
