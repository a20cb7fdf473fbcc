package unnamed;

/** A small gap between rows of the free-tier page. */
public final class RowPaddingSmallComponent extends GravitySpaceComponent {
    public RowPaddingSmallComponent() {
        super(8);
    }
}
