package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import dagger.internal.Factory;

import rx.Observable;

/**
 * Provides the session states that search queries are paired with (online or offline, the
 * country): the app's session state stream.
 */
public final class SearchResultsParserFactory implements Factory<Observable<SessionState>> {
    private static final SearchResultsParserFactory INSTANCE = new SearchResultsParserFactory();

    private SearchResultsParserFactory() {
    }

    public static Factory<Observable<SessionState>> create() {
        return INSTANCE;
    }

    @Override
    public final Observable<SessionState> get() {
        return ServiceLocator.get(NavigationObservableHolder.class).sessionState;
    }
}
