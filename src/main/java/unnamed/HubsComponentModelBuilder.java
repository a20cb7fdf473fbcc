/*
 * Abstract builder for HubsComponentModel. Subclasses implement the setters for id, group,
 * component identifier, images, text, target, children, events and the metadata, logging and
 * custom bundles, plus build; the final methods forward to them under shorter names. Each method
 * that takes another builder calls that builder's build first and passes on the result.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public abstract class HubsComponentModelBuilder {
    public HubsComponentModelBuilder() {
    }

    public abstract HubsComponentModelBuilder setId(String id);

    public abstract HubsComponentModelBuilder setGroup(String group);

    public abstract HubsComponentModelBuilder setComponentId(ComponentIdentifier componentId);

    public abstract HubsComponentModelBuilder setImages(HubsImages images);

    public final HubsComponentModelBuilder setImagesBuilder(HubsImagesBuilder builder) {
        // The images builder is built at the time of this call and the result goes to setImages;
        // later calls on that builder are not forwarded.
        return this.setImages(builder.build());
    }

    public abstract HubsComponentModelBuilder setText(HubsTextModel text);

    public final HubsComponentModelBuilder setTextBuilder(HubsTextModelBuilder builder) {
        return this.setText(builder.build());
    }

    public abstract HubsComponentModelBuilder setTarget(HubsTarget target);

    public abstract HubsComponentModelBuilder setChildren(List<? extends HubsComponentModel> children);

    public abstract HubsComponentModelBuilder setChildrenArray(HubsComponentModel... children);

    public abstract HubsComponentModelBuilder setChildGroup(HubsComponentModel... children);

    public abstract HubsComponentModelBuilder setEvent(String name, HubsEvent event);

    public final HubsComponentModelBuilder setEventBuilder(String name, HubsEventBuilder eventBuilder) {
        // The event builder is built now and the event is registered under the given name through
        // setEvent; addEvent with a builder also ends here.
        return this.setEvent(name, eventBuilder.build());
    }

    public abstract HubsComponentModelBuilder setMetadata(HubsBundle metadata);

    public abstract HubsComponentModelBuilder putMetaValue(String key, Serializable value);

    public abstract HubsComponentModelBuilder putMetadataValue(String key, Serializable value);

    public abstract HubsComponentModelBuilder setLogging(HubsBundle logging);

    public abstract HubsComponentModelBuilder setCustom(HubsBundle custom);

    public final HubsComponentModelBuilder setCustomBuilder(HubsBundleBuilder builder) {
        // Goes through setCustomModel, the same setter custom(HubsBundle) below uses, not through
        // setCustom.
        return this.setCustomModel(builder.build());
    }

    public abstract HubsComponentModelBuilder putCustomValue(String key, Serializable value);

    public abstract HubsComponentModelBuilder putStringValue(String key, String value);

    public abstract HubsComponentModelBuilder setCustomModel(HubsBundle custom);

    public abstract HubsComponentModelBuilder setExtra(HubsBundle custom);

    public abstract HubsComponentModel build();

    // Short forms of the setters above, as the model-building code writes them.

    public final HubsComponentModelBuilder id(String id) {
        return this.setId(id);
    }

    public final HubsComponentModelBuilder group(String group) {
        return this.setGroup(group);
    }

    /**
     * componentId, setComponent, identifier and withComponentId, each taking a
     * ComponentIdentifier, are four names for setComponentId.
     */
    public final HubsComponentModelBuilder componentId(ComponentIdentifier componentId) {
        return this.setComponentId(componentId);
    }

    public final HubsComponentModelBuilder setComponent(ComponentIdentifier componentId) {
        return this.setComponentId(componentId);
    }

    public final HubsComponentModelBuilder identifier(ComponentIdentifier componentId) {
        return this.setComponentId(componentId);
    }

    public final HubsComponentModelBuilder withComponentId(ComponentIdentifier componentId) {
        return this.setComponentId(componentId);
    }

    /** Sets the component id made of the given id and category. */
    public final HubsComponentModelBuilder componentId(String id, String category) {
        return this.putStringValue(id, category);
    }

    public final HubsComponentModelBuilder text(HubsTextModel text) {
        return this.setText(text);
    }

    /**
     * text and images each accept a finished model or a builder; the builder overloads go through
     * setTextBuilder and setImagesBuilder, which build first.
     */
    public final HubsComponentModelBuilder text(HubsTextModelBuilder builder) {
        return this.setTextBuilder(builder);
    }

    public final HubsComponentModelBuilder images(HubsImages images) {
        return this.setImages(images);
    }

    public final HubsComponentModelBuilder images(HubsImagesBuilder builder) {
        return this.setImagesBuilder(builder);
    }

    public final HubsComponentModelBuilder target(HubsTarget target) {
        return this.setTarget(target);
    }

    /** Replaces the custom bundle (the one {@link HubsComponentModel#custom()} returns). */
    public final HubsComponentModelBuilder custom(HubsBundle custom) {
        return this.setCustomModel(custom);
    }

    public final HubsComponentModelBuilder logging(HubsBundle logging) {
        return this.setLogging(logging);
    }

    /** Replaces the metadata bundle (the one {@link HubsComponentModel#metadata()} returns). */
    public final HubsComponentModelBuilder metadata(HubsBundle metadata) {
        return this.setCustom(metadata);
    }

    /**
     * children takes a list or varargs and forwards to setChildren or setChildrenArray
     * respectively.
     */
    public final HubsComponentModelBuilder children(List<? extends HubsComponentModel> children) {
        return this.setChildren(children);
    }

    public final HubsComponentModelBuilder children(HubsComponentModel... children) {
        return this.setChildrenArray(children);
    }

    public final HubsComponentModelBuilder addEvent(String name, HubsEvent event) {
        // What happens when a second event is given under a name already used is decided by the
        // subclass's setEvent.
        return this.setEvent(name, event);
    }

    public final HubsComponentModelBuilder addEvent(String name, HubsEventBuilder eventBuilder) {
        return this.setEventBuilder(name, eventBuilder);
    }
}
