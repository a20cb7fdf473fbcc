package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the search screen with its content view (SearchContentViewFactory's pick): the results,
 * the history, the history commands' handlers and how picked results are opened. The screen reads
 * its link, flags and transition from its own arguments. The screen draws its pages with the hubs
 * binder config that HubsViewBinderProvider configured for it (glue rows, images, the history's
 * open/remove/clear commands, retry).
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchContentView> contentViewProvider;
    private final Provider<BinderConfig> binderConfigProvider;

    private SearchFragmentMembersInjector(Provider<SearchContentView> contentViewProvider, Provider<BinderConfig> binderConfigProvider) {
        this.contentViewProvider = Preconditions2.checkNotNull(contentViewProvider);
        this.binderConfigProvider = Preconditions2.checkNotNull(binderConfigProvider);
    }

    public static MembersInjector<SearchFragment> create(Provider<String> viewUriString, Provider<Boolean> radio,
            Provider<SearchLaunchTransitionParameters> transitionParams, Provider<Flags> flags, Provider<FeatureContext> featureContext,
            Provider<FocusedViewSource> focusedView, Provider<SearchQuery> searchQuery, Provider<BinderConfig> binderConfig,
            Provider<SearchContentView> contentViewProvider) {
        return new SearchFragmentMembersInjector(contentViewProvider, binderConfig);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        SearchContentView contentView = contentViewProvider.get();
        instance.contentView = contentView;
        instance.resultsProvider = contentView.resultsProvider;
        instance.historySource = contentView.historySource;
        instance.removeRecentSearchHandler = contentView.removeRecentSearchHandler;
        instance.clearRecentsHandler = contentView.clearRecentsHandler;
        instance.binderConfig = binderConfigProvider.get();
    }
}
