/*
 * Holds a built immutable text model as a copy-on-write builder for its four strings. Each setter
 * returns this when the new string equals the stored one; otherwise it moves to a mutable copy
 * from toBuilder, where the rest of the chain runs and whose build creates a new text through
 * HubsImmutableComponentText.create. On the unchanged value, build returns the original text
 * instance.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;

import java.util.Arrays;

public final class ComponentTextValue implements HubsTextModelBuilder {
    /**
     * Text returned as-is by build; it is not part of equals or hashCode.
     */
    private HubsImmutableComponentText text;
    public final String title;
    public final String subtitle;
    public final String accessibilityText;
    public final String footer;

    /**
     * No argument is null-checked, so the text and any of the four strings may be null;
     * description is stored in accessibilityText and accessory in footer.
     */
    public ComponentTextValue(HubsImmutableComponentText text, String title, String subtitle, String description, String accessory) {
        super();
        this.text = text;
        this.title = title;
        this.subtitle = subtitle;
        this.accessibilityText = description;
        this.footer = accessory;
    }

    // Mutable copy of this value, used once a setter actually changes something.
    private HubsTextModelBuilder toBuilder() {
        // Starts from the four outer strings, so a chain that changed one field keeps the other
        // three in the new text.
        return new HubsTextModelBuilder() {
            private String title;
            private String subtitle;
            private String accessibilityText;
            private String footer;

            {
                this.title = ComponentTextValue.this.title;
                this.subtitle = ComponentTextValue.this.subtitle;
                this.accessibilityText = ComponentTextValue.this.accessibilityText;
                this.footer = ComponentTextValue.this.footer;
            }

            @Override
            public final HubsTextModel build() {
                return HubsImmutableComponentText.create(this.title, this.subtitle, this.accessibilityText, this.footer);
            }

            @Override
            public final HubsTextModelBuilder setTitle(String title) {
                this.title = title;
                return this;
            }

            @Override
            public final HubsTextModelBuilder setSubtitle(String subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            @Override
            public final HubsTextModelBuilder setDescription(String description) {
                this.accessibilityText = description;
                return this;
            }

            @Override
            public final HubsTextModelBuilder setAccessory(String accessory) {
                this.footer = accessory;
                return this;
            }
        };
    }

    @Override
    public final HubsTextModel build() {
        return this.text;
    }

    @Override
    public final HubsTextModelBuilder setTitle(String title) {
        // Example: with title "A" stored, setTitle("A") returns this; setTitle("B") returns a copy
        // whose build gives a text titled "B" with the same subtitle, description and accessory.
        return Equality.equal((Object)this.title, (Object)title) ? this : this.toBuilder().setTitle(title);
    }

    @Override
    public final HubsTextModelBuilder setSubtitle(String subtitle) {
        return Equality.equal((Object)this.subtitle, (Object)subtitle) ? this : this.toBuilder().setSubtitle(subtitle);
    }

    @Override
    public final HubsTextModelBuilder setDescription(String description) {
        return Equality.equal((Object)this.accessibilityText, (Object)description) ? this : this.toBuilder().setDescription(description);
    }

    @Override
    public final HubsTextModelBuilder setAccessory(String accessory) {
        return Equality.equal((Object)this.footer, (Object)accessory) ? this : this.toBuilder().setAccessory(accessory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentTextValue)) {
            return false;
        }
        ComponentTextValue value = (ComponentTextValue)o;
        // Only the four strings are compared, not the wrapped text object, matching the fields
        // hashed below.
        return Equality.equal((Object)this.title, (Object)value.title) && Equality.equal((Object)this.subtitle, (Object)value.subtitle) && Equality.equal((Object)this.accessibilityText, (Object)value.accessibilityText) && Equality.equal((Object)this.footer, (Object)value.footer);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.title, this.subtitle, this.accessibilityText, this.footer});
    }
}
