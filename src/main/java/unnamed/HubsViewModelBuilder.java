package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The list setters have varargs twins: setBodyArray, setOverlaysArray and setExtraArray. A
 * non-empty overlays list makes HubsHeaderViewBinder show its overlay list.
 */
public abstract class HubsViewModelBuilder {
    public HubsViewModelBuilder() {
    }

    public abstract HubsViewModelBuilder setId(String id);

    /**
     * HubsHeaderViewBinder renders a null title as an empty string.
     */
    public abstract HubsViewModelBuilder setTitle(String title);

    public abstract HubsViewModelBuilder setExtension(String extension);

    public abstract HubsViewModelBuilder setHeader(HubsComponentModel header);

    public abstract HubsViewModelBuilder setBody(List<? extends HubsComponentModel> body);

    public abstract HubsViewModelBuilder setBodyArray(HubsComponentModel... body);

    public abstract HubsViewModelBuilder setOverlays(List<? extends HubsComponentModel> overlays);

    public abstract HubsViewModelBuilder setOverlaysArray(HubsComponentModel... overlay);

    public abstract HubsViewModelBuilder setCustom(HubsBundle custom);

    public abstract HubsViewModelBuilder setCustomBundle(HubsBundle custom);

    public abstract HubsViewModelBuilder putCustomValue(String key, Serializable value);

    public abstract HubsViewModelBuilder setExtraList(List<? extends HubsComponentModel> extra);

    public abstract HubsViewModelBuilder setExtraArray(HubsComponentModel... extra);

    public abstract HubsViewModel build();
}
