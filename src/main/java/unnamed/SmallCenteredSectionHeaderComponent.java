package unnamed;

/** A small section header, centered. */
public final class SmallCenteredSectionHeaderComponent extends GravityTextComponent {
    public SmallCenteredSectionHeaderComponent() {
        super(14f, true, 8);
    }
}
