package unnamed;

public final class TitleMapper implements rmp {
    @Override
    public final Object call(final Object o) {
        // The input must be a HubsViewModel, or the cast throws.
        return SearchHubModels.getTitle((HubsViewModel)o);
    }
}
