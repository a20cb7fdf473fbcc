package unnamed;

/** Told each model a page shows (see HubsFragment.Connector); the result is not used. */
public interface ViewModelListener {
    boolean onViewModelUpdated(HubsViewModel viewModel);
}
