/*
 * Reads the title, subtitle and description of a hubs component model through its text model,
 * giving null when the model has no text rather than failing.
 */
package unnamed;

/** The texts of a card component, read from its model's text. */
public final class CardTexts {
    /**
     * No instances; only the static readers are used.
     */
    private CardTexts() {
    }

    public static String title(HubsComponentModel model) {
        HubsTextModel text = model.text();
        return text == null ? null : text.title();
    }

    public static String subtitle(HubsComponentModel model) {
        HubsTextModel text = model.text();
        return text == null ? null : text.subtitle();
    }

    public static String description(HubsComponentModel model) {
        HubsTextModel text = model.text();
        return text == null ? null : text.description();
    }
}
