package unnamed;

/**
 * Statistics of one motion sensor over a recording session: minimum, maximum, mean and variance
 * of the sample magnitudes.
 */
public final class SensorStatsEvent extends Event2 {
    public SensorStatsEvent(String sensorName, String session, double min, double max, double mean, double variance) {
        super("sensor_stats");
        putParameter("sensor", sensorName);
        putParameter("session", session);
        putParameter("min", min);
        putParameter("max", max);
        putParameter("mean", mean);
        putParameter("variance", variance);
    }
}
