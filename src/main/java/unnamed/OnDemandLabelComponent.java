package unnamed;

/** The label telling which items play on demand. */
public final class OnDemandLabelComponent extends GravityTextComponent {
    public OnDemandLabelComponent() {
        super(12f, false, 8);
    }
}
