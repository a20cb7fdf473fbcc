package unnamed;

/** A {@link ComponentAdapter} for the children of a component (carousels, shelves). */
public class HubsComponentAdapter extends ComponentAdapter {
    public HubsComponentAdapter(BinderConfig config) {
        super(config);
    }
}
