/*
 * Singleton Dagger factory that supplies an Observable emitting the single value true and then
 * completing.
 */
package unnamed;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import dagger.internal.Factory;

public final class ConstantTrueObservableFactory implements Factory<Observable<Boolean>> {
    private static final ConstantTrueObservableFactory INSTANCE = new ConstantTrueObservableFactory();

    public static Factory<Observable<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Observable<Boolean> get() {
        // ScalarSynchronousObservable emits its one value synchronously on subscribe, so
        // subscribers see true immediately.
        return (Observable<Boolean>) Preconditions3.checkNotNull(ScalarSynchronousObservable.create(Boolean.valueOf(true)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
