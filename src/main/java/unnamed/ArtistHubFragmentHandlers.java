package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives the hubs artist page its members as its graph (ArtistHubInjector) builds them: the page's
 * explicit-content filter and its page source, and the player strategy the page gets from its
 * activity (ComponentBinder: plays go to a player of the page's view), which the graph's auto-trial
 * controller joins.
 */
public final class ArtistHubFragmentHandlers implements MembersInjector<ArtistHubFragment> {
    private final Provider<?> filterProvider;
    private final Provider<? extends CurationPageSource> pageSourceProvider;
    private Provider<AutoTrialController> controllerProvider;

    private ArtistHubFragmentHandlers(Provider<?> filterProvider, Provider<? extends CurationPageSource> pageSourceProvider) {
        this.filterProvider = Preconditions3.checkNotNull(filterProvider);
        this.pageSourceProvider = Preconditions3.checkNotNull(pageSourceProvider);
    }

    public static MembersInjector<ArtistHubFragment> create(Provider<AutoTrialController> controllerProvider,
            Provider<?> filterProvider, Provider<? extends CurationPageSource> pageSourceProvider) {
        ArtistHubFragmentHandlers handlers = new ArtistHubFragmentHandlers(filterProvider, pageSourceProvider);
        handlers.controllerProvider = Preconditions3.checkNotNull(controllerProvider);
        return handlers;
    }

    @Override
    public void injectMembers(ArtistHubFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        new ComponentBinder(instance.getActivity()).with(null).into(instance);
        instance.playerStrategy.autoTrial = controllerProvider.get();
        instance.explicitContentFilter = (ExplicitContentFilter) filterProvider.get();
        instance.viewLoader = pageSourceProvider.get();
    }
}
