package unnamed;

/** What an upsell card fragment is given: its presenter and the benchmark of the time it took to show. */
public final class UpsellCardModel {
    public final CardPresenter presenter;
    public final UpsellBenchmark benchmark;

    public UpsellCardModel(CardPresenter presenter, UpsellBenchmark benchmark) {
        this.presenter = presenter;
        this.benchmark = benchmark;
    }
}
