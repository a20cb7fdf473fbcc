package unnamed;

import rx.internal.util.ScalarSynchronousObservable;

public final class ConstantTrueObservableFactory implements Factory<Observable2<Boolean>> {
    private static final ConstantTrueObservableFactory INSTANCE = new ConstantTrueObservableFactory();

    public static Factory<Observable2<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // Each call wraps Boolean true via ScalarSynchronousObservable; the cast only restates the
        // declared type.
        return (Observable2<Boolean>) Preconditions3.checkNotNull(ScalarSynchronousObservable.d(Boolean.valueOf(true)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
