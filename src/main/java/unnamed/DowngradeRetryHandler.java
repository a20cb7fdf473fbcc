package unnamed;

public final class DowngradeRetryHandler implements Func1<Observable2<? extends Throwable>, Observable2<?>> {
    @Override
    public final Observable2<?> call(Observable2<? extends Throwable> observable2) {
        // Each error is paired with a value from Observable2.just(6); RetryDelayFunc turns each
        // pair into a delay or an error.
        return observable2.zipWith(Observable2.just(6), new RetryZipFunc())
                .flatMap(new RetryDelayFunc());
    }
}
