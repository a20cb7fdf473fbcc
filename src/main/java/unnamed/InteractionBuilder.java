package unnamed;

import com.spotify.instrumentation.ItemType;

/**
 * Describes the view of a user interaction (its item type and name) for InteractionLogger.log.
 * Two spellings are in use: getInstance().newInteraction().itemType(..).itemName(..) and
 * create().item().type(..).label(..).
 */
public final class InteractionBuilder {
    public ItemType itemType;
    public String itemName = "";

    private InteractionBuilder() {
    }

    public static InteractionBuilder getInstance() {
        return new InteractionBuilder();
    }

    public static InteractionBuilder create() {
        return new InteractionBuilder();
    }

    public InteractionBuilder newInteraction() {
        return this;
    }

    public InteractionBuilder item() {
        return this;
    }

    public InteractionBuilder itemType(ItemType type) {
        this.itemType = type;
        return this;
    }

    public InteractionBuilder type(ItemType type) {
        return itemType(type);
    }

    public InteractionBuilder itemName(String name) {
        this.itemName = name;
        return this;
    }

    public InteractionBuilder label(String name) {
        return itemName(name);
    }
}
