/*
 * Holds one fixed drilldown query, built at construction, and exposes it as an observable that
 * emits that query each time the given delegate is refreshed.
 */
package unnamed;
import rx.Observable;

public final class DrilldownSearchSource implements SearchSource<DrilldownQuery> {
    final DrilldownQuery query;

    DrilldownSearchSource(final String drilldown, final String text) {
        this.query = DrilldownQuery.create(drilldown, text);
    }

    @Override
    public final Observable<DrilldownQuery> createObservable(final RefreshableDelegate refreshableDelegate) {
        return Observable.create(new DrilldownSearchOnSubscribe(this, refreshableDelegate));
    }
}
