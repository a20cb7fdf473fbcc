/*
 * Text of a component: title, subtitle, description, accessory, and toBuilder.
 */
package unnamed;

public interface HubsTextModel {
    String title();

    String subtitle();

    String description();

    String accessory();

    HubsTextModelBuilder toBuilder();
}
