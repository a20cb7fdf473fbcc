/*
 * Maps every name emission to naming data carrying the name and its suggested flag, for as long as
 * the result is subscribed; the readiness value is not read.
 */
package unnamed;
import rx.Observable;

public final class NamingDataFunction implements Transform<Boolean, Observable<? extends AssistedCurationNamingData>> {
    private AssistedCurationInteractor owner;

    public NamingDataFunction(AssistedCurationInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<? extends AssistedCurationNamingData> call(Boolean ready) {
        return owner.nameSubject.map(new Transform<TrimmedStringValue, AssistedCurationNamingData>() {
            @Override
            public final AssistedCurationNamingData call(TrimmedStringValue value) {
                return AssistedCurationNamingData.create(value.value, value.enabled);
            }
        });
    }
}
