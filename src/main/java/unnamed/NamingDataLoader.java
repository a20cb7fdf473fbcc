package unnamed;

import rx.Observable;

/**
 * Once the mix is ready, follows its name: each change gives the name and whether it is only
 * suggested.
 */
public final class NamingDataLoader implements Transform<Boolean, Observable<AssistedCurationNamingData>> {

    private final AssistedCurationInteractor owner;

    public NamingDataLoader(AssistedCurationInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<AssistedCurationNamingData> call(Boolean ready) {
        return owner.nameSubject.map(new Transform<TrimmedStringValue, AssistedCurationNamingData>() {
            @Override
            public final AssistedCurationNamingData call(TrimmedStringValue name) {
                return AssistedCurationNamingData.create(name.value, name.enabled);
            }
        });
    }
}
