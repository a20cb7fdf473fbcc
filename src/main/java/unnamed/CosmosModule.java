package unnamed;

/** The activity module of the curation graphs: the host activity they are built for. */
public final class CosmosModule {

    final HostActivity activity;

    public CosmosModule(HostActivity activity) {
        this.activity = activity;
    }

    public HostActivity activity() {
        return activity;
    }
}
