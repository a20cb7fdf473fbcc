/*
 * Factory creating a new PlayerStateCache2 through its no-argument constructor.
 */
package unnamed;

final class ServiceModule2$2  implements ServiceFactory<PlayerStateCache2> {

	ServiceModule2$2() {
		
	}

	@Override
	public final PlayerStateCache2 create() {
		return new PlayerStateCache2();
	}

}
