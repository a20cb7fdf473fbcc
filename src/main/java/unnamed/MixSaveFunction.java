/*
 * Renames the saved mix at the interactor's mix URI to the current name, ignoring the readiness
 * value, and returns the loader's observable string result.
 */
package unnamed;
import rx.Observable;

public final class MixSaveFunction implements Transform<Boolean, Observable<String>> {

    private AssistedCurationInteractor owner;

    public MixSaveFunction(AssistedCurationInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<String> call(Boolean ready) {
        return owner.mixLoader.renameMix(
                Preconditions2.checkNotNull(owner.mixUri),
                owner.nameSubject.getValue().value, null);
    }

}
