/*
 * Factory returning a new ColorPalette built without arguments.
 */
package unnamed;

final class ServiceModule2$17 implements ServiceFactory<ColorPalette> {

	ServiceModule2$17() {

	}

	public final ColorPalette create() {

		return new ColorPalette();
	}

}
