/*
 * Factory producing a new ViewCache from its no-argument constructor.
 */
package unnamed;

final class ServiceModule2$20 implements ServiceFactory<ViewCache> {

ServiceModule2$20(){
	
}

@Override
	public final ViewCache create() {
			return new ViewCache();
		}
	
}
