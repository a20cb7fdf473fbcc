package unnamed;

/** What a creative card fragment is given: the creative's actions and the benchmark of the time it took to show. */
public final class UpsellCreativeModel2 {
    public final CreativeModel actions;
    public final UpsellBenchmark benchmark;

    public UpsellCreativeModel2(CreativeModel actions, UpsellBenchmark benchmark) {
        this.actions = actions;
        this.benchmark = benchmark;
    }
}
