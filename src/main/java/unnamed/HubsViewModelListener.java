package unnamed;

/** Told each view model a hubs page loads; returns true when it handled the model itself. */
public interface HubsViewModelListener {
    boolean onViewModelLoaded(HubsViewModel model);
}
