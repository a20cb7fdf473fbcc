/*
 * Factory giving each new AdSlotStore its own freshly created AdSlotSource.
 */
package unnamed;

final class ServiceModule2$16 implements ServiceFactory<AdSlotStore> {

	ServiceModule2$16() {

	}

	@Override
	public final AdSlotStore create() {

		return new AdSlotStore(AdSlotSource.create());
	}

}
