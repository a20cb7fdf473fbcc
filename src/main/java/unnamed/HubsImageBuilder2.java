/*
 * Abstract builder for HubsImage whose final short forms forward to the abstract setters. A
 * placeholder can be given as a name or as an enum constant, which is stored as its name() string.
 */
package unnamed;

public abstract class HubsImageBuilder2 {
    public HubsImageBuilder2() {
    }

    public abstract HubsImageBuilder2 setUri(String uri);

    public final HubsImageBuilder2 setPlaceholder(Enum<?> enum_) {
        // A null enum gives a null placeholder name; a constant ALBUM gives the name "ALBUM".
        return this.setPlaceholderName(EnumNames.nameOf(enum_));
    }

    public abstract HubsImageBuilder2 setPlaceholderName(String name);

    public abstract HubsImageBuilder2 setCustom(HubsBundle bundle);

    public abstract HubsImageBuilder2 setCustomBundle(HubsBundle bundle);

    public abstract HubsImage build();

    // Short forms, as the model-building code writes them.

    public final HubsImageBuilder2 uri(String uri) {
        return this.setUri(uri);
    }

    public final HubsImageBuilder2 placeholder(Enum<?> placeholder) {
        return this.setPlaceholder(placeholder);
    }

    public final HubsImageBuilder2 placeholder(String placeholder) {
        return this.setPlaceholderName(placeholder);
    }

    /**
     * custom forwards to setCustom, while style below forwards to setCustomBundle.
     */
    public final HubsImageBuilder2 custom(HubsBundle custom) {
        return this.setCustom(custom);
    }

    /** Merges the style settings (see HubsGlueImageSettings.Style) into the custom values. */
    public final HubsImageBuilder2 style(HubsBundle settings) {
        return this.setCustomBundle(settings);
    }
}
