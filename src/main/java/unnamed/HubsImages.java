/*
 * A component's images: main, an icon name, background, and named custom images.
 */
package unnamed;

import java.util.Map;

public interface HubsImages {
    HubsImage main();

    String icon();

    HubsImage background();

    Map<String, ? extends HubsImage> custom();

    HubsImagesBuilder toBuilder();
}
