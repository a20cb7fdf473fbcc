package unnamed;

/**
 * What an upsell creative card is given: the model of its creative and clicks, and the benchmark
 * of the time it took to show.
 */
public final class BenchmarkCardModel {
    public final CardModel model;
    public final UpsellBenchmark benchmark;

    public BenchmarkCardModel(CardModel model, UpsellBenchmark benchmark) {
        this.model = model;
        this.benchmark = benchmark;
    }
}
