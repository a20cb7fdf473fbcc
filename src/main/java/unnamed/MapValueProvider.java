package unnamed;

import java.util.Map;

public class MapValueProvider
{
    private final rlh<Map<String, String>> valuesSource;

    public MapValueProvider(final rlh<Map<String, String>> valuesSource)
    {
        this.valuesSource = valuesSource;
    }

    /**
     * Emits the value for key from each map, or null when it is absent.
     */
    public final rlh<String> getValue(final String key)
    {
        return valuesSource.g(new ValueFunc(key)).e();
    }
}
