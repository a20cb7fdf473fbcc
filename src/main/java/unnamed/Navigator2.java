package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The explicit-content state a page reads: whether explicit items are filtered (filterState,
 * explicitSettings) and the explicit contexts of the items the page shows (contextItems), which
 * the page's explicit-content controller watches. Filtering is on while the user's preferences do
 * not allow explicit content.
 */
public class Navigator2 {

    /** Whether explicit items are filtered out of (or marked unplayable in) lists. */
    public final FilterState filterState;
    /** The same setting, as the hubs filter marking explicit rows reads it. */
    public final ExplicitSettings explicitSettings;
    /** The explicit contexts of the page's current items. */
    public final ContextItems contextItems;
    /** The page's explicit-content controller (may be null). */
    final Object controller;

    public Navigator2(Object controller, ExplicitContentPreferences preferences) {
        this.controller = controller;
        Observable<Boolean> filtering = preferences.observe().map(new rx.functions.Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean allowed) {
                return !allowed;
            }
        });
        this.filterState = new FilterState(filtering);
        this.explicitSettings = new ExplicitSettings(filtering);
        this.contextItems = new ContextItems();
        if (controller instanceof ExplicitContentHandler) {
            watch(((ExplicitContentHandler) controller).presenter);
        }
    }

    /**
     * The controller watches the page's items: the first explicit one that the presenter decides
     * on (explicit content not allowed, dialog not yet shown) makes it show the explicit-content
     * dialog, on the main thread.
     */
    private void watch(ExplicitContentPresenter presenter) {
        if (presenter == null) {
            return;
        }
        contextItems.observe().flatMap(new ExplicitContentFilter2(presenter))
                .filter(result -> ((ContextFilterResult) result).isExplicit()).first()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> ((ContextFilterResult) result).getPresenter()
                        .showExplicitContentDialog(((ContextFilterResult) result).getContext().type()),
                        error -> com.spotify.base.java.logging.Logger.warn("Explicit content check: %s", error));
    }

    /** Whether explicit content is filtered now, then on every change. */
    public static final class FilterState {
        private final Observable<Boolean> filtering;

        FilterState(Observable<Boolean> filtering) {
            this.filtering = filtering;
        }

        public Observable<Boolean> observe() {
            return filtering;
        }
    }

    /** Whether explicit rows get marked: the filter setting, now and on every change. */
    public static final class ExplicitSettings {
        private final Observable<Boolean> filtering;

        ExplicitSettings(Observable<Boolean> filtering) {
            this.filtering = filtering;
        }

        public Observable<Boolean> observeSettings() {
            return filtering;
        }
    }

    /** The latest contexts handed in by the page (each load replaces the previous ones). */
    public static final class ContextItems {
        private final BehaviorSubject<Observable<ExplicitFilterableContext>> latest = BehaviorSubject.create();

        public void update(Observable<ExplicitFilterableContext> contexts) {
            latest.onNext(contexts);
        }

        /** The contexts of the latest update, then those of every later one. */
        public Observable<ExplicitFilterableContext> observe() {
            return Observable.switchOnNext(latest);
        }
    }
}
