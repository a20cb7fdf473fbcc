/*
 * Groups an OverlayActions and an UpsellBenchmark in two public final fields, as assembled by
 * UpsellStateProvider.
 */
package unnamed;

public final class UpsellPair {
    public final OverlayActions upsellView;
    public final UpsellBenchmark timing;

    public UpsellPair(OverlayActions upsellView, UpsellBenchmark timing) {
        this.upsellView = upsellView;
        this.timing = timing;
    }
}
