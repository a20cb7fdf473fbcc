/*
 * Builds one SwipeDiscoverWeeklyEntityCell per get. It creates the view from the injected Context
 * and assigns its name and its title and index Observables directly into fields. It then registers
 * the cell's trackable with the injected CellTracker before returning the cell. All five providers
 * are read up front, before the cell is constructed. The cell is tracked as soon as it is made,
 * whether or not the caller goes on to use it.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class SwipeEntityCellFactory implements Factory<SwipeDiscoverWeeklyEntityCell> {
    /**
     * True when assertions are disabled, in which case none of the five provider null checks run.
     */
    private static boolean assertionsDisabled = !SwipeEntityCellFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;
    private final Provider<Observable<String>> titleObservableProvider;
    private final Provider<Observable<Integer>> indexObservableProvider;
    private final Provider<CellTracker> trackerProvider;

    private SwipeEntityCellFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Observable<String>> titleObservableProvider,
                                   Provider<Observable<Integer>> indexObservableProvider, Provider<CellTracker> trackerProvider) {
        if (assertionsDisabled || contextProvider != null) {
            this.contextProvider = contextProvider;
            if (assertionsDisabled || nameProvider != null) {
                this.nameProvider = nameProvider;
                if (assertionsDisabled || titleObservableProvider != null) {
                    this.titleObservableProvider = titleObservableProvider;
                    if (assertionsDisabled || indexObservableProvider != null) {
                        this.indexObservableProvider = indexObservableProvider;
                        if (assertionsDisabled || trackerProvider != null) {
                            this.trackerProvider = trackerProvider;
                            return;
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<SwipeDiscoverWeeklyEntityCell> create(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Observable<String>> titleObservableProvider,
                                                                Provider<Observable<Integer>> indexObservableProvider, Provider<CellTracker> trackerProvider) {
        return new SwipeEntityCellFactory(contextProvider, nameProvider, titleObservableProvider, indexObservableProvider, trackerProvider);
    }

    @Override
    public final SwipeDiscoverWeeklyEntityCell get() {
        // Every dependency is pulled before construction, so a provider that throws stops the
        // build before any cell exists or is tracked.
        Context context = this.contextProvider.get();
        String name = this.nameProvider.get();
        Observable<String> titleObservable = (Observable) this.titleObservableProvider.get();
        Observable<Integer> indexObservable = (Observable) this.indexObservableProvider.get();
        CellTracker cellTracker = this.trackerProvider.get();
        // Only the Context goes to the constructor. The other values are set through fields
        // afterwards, so while the constructor runs, name and both observables still hold their
        // defaults.
        SwipeDiscoverWeeklyEntityCell swipeDiscoverWeeklyEntityCell = new SwipeDiscoverWeeklyEntityCell(context);
        swipeDiscoverWeeklyEntityCell.name = name;
        swipeDiscoverWeeklyEntityCell.titleObservable = titleObservable;
        swipeDiscoverWeeklyEntityCell.indexObservable = indexObservable;
        // Registration happens only after all fields are assigned, and the trackable is read from
        // the cell at this point.
        cellTracker.track(swipeDiscoverWeeklyEntityCell.trackable);
        return Preconditions3.checkNotNull(swipeDiscoverWeeklyEntityCell, "Cannot return null from a non-@Nullable @Provides method");
    }
}
