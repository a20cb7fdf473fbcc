package unnamed;


/** A screen whose content comes through a source adapter, its updates timed by the clock. Its members are set by the player activity graph. */
public class SourceAdapterTarget extends BaseFragment {
    SourceAdapter sourceAdapter;
    Clock clock;
}
