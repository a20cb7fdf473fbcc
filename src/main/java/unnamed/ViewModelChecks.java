package unnamed;

/** Checks on page models. */
public final class ViewModelChecks {
    private ViewModelChecks() {
    }

    /** Whether the page has nothing to show: no model, or no header, body items or overlays. */
    public static boolean isEmpty(HubsViewModel viewModel) {
        return viewModel == null
                || (viewModel.header() == null && viewModel.body().isEmpty() && viewModel.overlays().isEmpty());
    }
}
