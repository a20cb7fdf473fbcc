/*
 * Factory for AdBreakHolder: it builds an AdBreakFactory from a new ad slot source and product
 * mapper, then maps that source into the holder.
 */
package unnamed;

final class ServiceModule2$15 implements ServiceFactory<AdBreakHolder> {

	ServiceModule2$15() {

	}

	@Override
	public final AdBreakHolder create() {

		AdBreakProductMapper productMapper = new AdBreakProductMapper(new AdProductMapper());
		AdBreakFactory factory = new AdBreakFactory(AdSlotSource.create(),
				productMapper);

		return new AdBreakHolder(factory.mapper.map(factory.source));
	}

}
