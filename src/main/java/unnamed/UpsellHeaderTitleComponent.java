package unnamed;

/** The title of the upsell header, centered. */
public final class UpsellHeaderTitleComponent extends GravityTextComponent {
    public UpsellHeaderTitleComponent() {
        super(22f, true, 8);
    }
}
