package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Fluent builder; keep each builder a setter returns, as putAll in HubsBundleBuilder does, since a
 * setter may return another instance.
 */
public abstract class HubsComponentModelBuilder {
    public HubsComponentModelBuilder() {
    }

    public abstract HubsComponentModelBuilder setId(String id);

    public abstract HubsComponentModelBuilder setGroup(String group);

    public abstract HubsComponentModelBuilder setComponentId(ComponentIdentifier componentId);

    public abstract HubsComponentModelBuilder setImages(HubsImages images);

    /**
     * The convenience setters that take a builder call build() at once; a null builder throws
     * NullPointerException.
     */
    public final HubsComponentModelBuilder setImagesBuilder(HubsImagesBuilder builder) {
        return this.setImages(builder.build());
    }

    public abstract HubsComponentModelBuilder setText(HubsTextModel text);

    public final HubsComponentModelBuilder setTextBuilder(HubsTextModelBuilder builder) {
        return this.setText(builder.build());
    }

    public abstract HubsComponentModelBuilder setTarget(HubsTarget target);

    public abstract HubsComponentModelBuilder setChildren(List<? extends HubsComponentModel> children);

    public abstract HubsComponentModelBuilder setChildrenArray(HubsComponentModel... children);

    public abstract HubsComponentModelBuilder addChildren(HubsComponentModel... children);

    public abstract HubsComponentModelBuilder setEvent(String name, HubsEvent event);

    public final HubsComponentModelBuilder setEventBuilder(String name, HubsEventBuilder eventBuilder) {
        return this.setEvent(name, eventBuilder.build());
    }

    public abstract HubsComponentModelBuilder setMetadata(HubsBundle metadata);

    public abstract HubsComponentModelBuilder putMetaValue(String key, Serializable value);

    public abstract HubsComponentModelBuilder putMetadataValue(String key, Serializable value);

    public abstract HubsComponentModelBuilder setLogging(HubsBundle logging);

    public abstract HubsComponentModelBuilder setCustom(HubsBundle custom);

    public final HubsComponentModelBuilder setCustomBuilder(HubsBundleBuilder builder) {
        return this.setCustomModel(builder.build());
    }

    public abstract HubsComponentModelBuilder putCustomValue(String key, Serializable value);

    public abstract HubsComponentModelBuilder putStringValue(String key, String value);

    public abstract HubsComponentModelBuilder setCustomModel(HubsBundle custom);

    public abstract HubsComponentModelBuilder setExtra(HubsBundle custom);

    public abstract HubsComponentModel build();
}
