/*
 * A whole page: id, title, extension, one header component, body and overlay component lists, and
 * a custom bundle.
 */
package unnamed;

import java.util.List;

public interface HubsViewModel {
    String id();

    String title();

    String extension();

    HubsComponentModel header();

    List<? extends HubsComponentModel> body();

    List<? extends HubsComponentModel> overlays();

    HubsBundle custom();

    HubsViewModelBuilder toBuilder();
}
