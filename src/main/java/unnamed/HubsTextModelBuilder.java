package unnamed;

/**
 * Setters chain until build() yields the HubsTextModel.
 */
public interface HubsTextModelBuilder {
    HubsTextModelBuilder setTitle(String title);

    HubsTextModelBuilder setSubtitle(String subtitle);

    HubsTextModelBuilder setDescription(String description);

    HubsTextModelBuilder setAccessory(String accessory);

    HubsTextModel build();

    // Short forms, as the model-building code writes them.

    default HubsTextModelBuilder title(String title) {
        return this.setTitle(title);
    }

    default HubsTextModelBuilder subtitle(String subtitle) {
        return this.setSubtitle(subtitle);
    }

    default HubsTextModelBuilder description(String description) {
        return this.setDescription(description);
    }

    default HubsTextModelBuilder accessory(String accessory) {
        return this.setAccessory(accessory);
    }

    /** An item's metadata line (its count or date) is shown as the accessory text. */
    default HubsTextModelBuilder setMetadata(String metadata) {
        return this.setAccessory(metadata);
    }
}
