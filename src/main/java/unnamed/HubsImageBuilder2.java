package unnamed;

public abstract class HubsImageBuilder2 {
    public HubsImageBuilder2() {
    }

    public abstract HubsImageBuilder2 setUri(String uri);

    /**
     * Stores the enum's name, or null for a null enum.
     */
    public final HubsImageBuilder2 setPlaceholder(Enum<?> enum_) {
        return this.setPlaceholderName(EnumNames.nameOf(enum_));
    }

    public abstract HubsImageBuilder2 setPlaceholderName(String name);

    public abstract HubsImageBuilder2 setCustom(HubsBundle bundle);

    public abstract HubsImageBuilder2 setCustomBundle(HubsBundle bundle);

    public abstract HubsImage build();
}
