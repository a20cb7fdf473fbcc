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
}
