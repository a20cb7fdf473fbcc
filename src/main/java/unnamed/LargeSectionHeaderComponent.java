package unnamed;

/** The section header of the free-tier page in large type. */
public final class LargeSectionHeaderComponent extends GravityTextComponent {
    public LargeSectionHeaderComponent() {
        super(22f, false, 16);
    }
}
