/*
 * Logs an upsell performance benchmark event measuring the seconds since the start time passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UpsellBenchmark {
    private final EventLogger3 eventLogger;
    private long startTime = -1;

    public UpsellBenchmark(EventLogger3 eventLogger2, Long startTime2) {
        this.eventLogger = eventLogger2;
        this.startTime = startTime2.longValue();
    }

    public final void logBenchmark(boolean nft) {
        Clock clock = Clock.INSTANCE;
        // Milliseconds become float seconds, so 1500 ms gives 1.5, and startTime is then reset to
        // -1. The version tag is version_5 for nft and version_4 otherwise.
        float elapsedSeconds = ((float) (Clock.now() - this.startTime)) / 1000.0f;
        this.startTime = -1;
        List<String> metadata = new ArrayList<>(3);
        metadata.add("upsell_performance_benchmark");
        metadata.add("version_" + Long.toString(nft ? 5 : 4));
        metadata.add(Float.toString(elapsedSeconds));
        this.eventLogger.log(new AdEvent(null, null, null, metadata));
    }
}
