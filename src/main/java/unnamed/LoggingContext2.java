package unnamed;

import com.spotify.instrumentation.PageIdentifiers;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The logging context of a page: its page identifier and view URI, and the stream of its page
 * events (pageEvents: the latest page change, then every later one). a and of are create.
 */
public class LoggingContext2 {

    public final String pageIdentifier;
    public final String viewUri;
    private final BehaviorSubject<PageEvent> events = BehaviorSubject.create();
    public final Observable<PageEvent> pageEvents = events.asObservable();

    protected LoggingContext2(String pageIdentifier, String viewUri) {
        this.pageIdentifier = pageIdentifier;
        this.viewUri = viewUri;
    }

    public static LoggingContext2 create(PageIdentifiers page, String viewUri) {
        return new LoggingContext2(page.mPageIdentifier, viewUri);
    }

    public static LoggingContext2 create(String pageIdentifier) {
        return new LoggingContext2(pageIdentifier, null);
    }

    public static LoggingContext2 of(PageIdentifiers page, String viewUri) {
        return create(page, viewUri);
    }

    public static LoggingContext2 of(String pageIdentifier) {
        return create(pageIdentifier);
    }

    /** Reports that the page now shown has the given URI. */
    public void onPageChanged(String pageUri) {
        events.onNext(new PageChangedEvent(pageUri));
    }

    @Override
    public String toString() {
        return "LoggingContext2{" + pageIdentifier + ", " + viewUri + '}';
    }
}
