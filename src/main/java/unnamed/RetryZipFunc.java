/*
 * Zip function for DowngradeRetryHandler: pairs each error with the number zipped against it so
 * RetryDelayFunc gets both.
 */
package unnamed;

final class RetryZipFunc implements Combiner<Throwable, Integer, Pair2<Throwable, Integer>> {
    RetryZipFunc() {
    }

    @Override
    public final Pair2<Throwable, Integer> call(Throwable throwable, Integer attempt) {
        return new Pair2<>(throwable, attempt);
    }
}
