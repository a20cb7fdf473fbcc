package unnamed;

/** Pairs the source of ad break states with the mapper that turns them into the playing product. */
public final class AdBreakFactory {
    final AdSlotSource source;
    final AdBreakProductMapper mapper;

    public AdBreakFactory(AdSlotSource source, AdBreakProductMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
