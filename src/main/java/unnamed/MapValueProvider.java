package unnamed;

import java.util.Map;
import rx.Observable;

public class MapValueProvider
{
    private final Observable<Map<String, String>> valuesSource;

    public MapValueProvider(final Observable<Map<String, String>> valuesSource)
    {
        this.valuesSource = valuesSource;
    }

    /**
     * Emits the value for key from each map, or null when it is absent.
     */
    public final Observable<String> getValue(final String key)
    {
        return valuesSource.map(new ValueFunc(key)).distinctUntilChanged();
    }
}
