package unnamed;

/**
 * The sponsorship state of a list page: the view model its sponsored header binds to. The page sets
 * the view model's context URI when it creates the header.
 */
public class SponsoredContext {
    public final SponsorshipViewModel viewModel;

    public SponsoredContext(SponsorshipViewModel viewModel) {
        this.viewModel = Preconditions2.checkNotNull(viewModel);
    }
}
