package unnamed;

/** The subtitle of the upsell header, centered. */
public final class UpsellHeaderSubtitleComponent extends GravityTextComponent {
    public UpsellHeaderSubtitleComponent() {
        super(14f, true, 8);
    }
}
