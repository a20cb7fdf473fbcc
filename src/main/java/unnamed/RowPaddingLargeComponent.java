package unnamed;

/** A large gap between sections of the free-tier page. */
public final class RowPaddingLargeComponent extends GravitySpaceComponent {
    public RowPaddingLargeComponent() {
        super(24);
    }
}
