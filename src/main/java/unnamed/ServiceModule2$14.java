/*
 * Factory creating a new DebugOverrides with no arguments on each call.
 */
package unnamed;

final class ServiceModule2$14 implements ServiceFactory<DebugOverrides> {

	ServiceModule2$14() {

	}

	@Override
	public final DebugOverrides create() {
		return new DebugOverrides();
	}

}
