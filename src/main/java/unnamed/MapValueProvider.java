/*
 * Projects one key out of a stream of string maps. The key's value is emitted only when it differs
 * from the previous value.
 */
package unnamed;

import java.util.Map;
import rx.Observable;

public class MapValueProvider
{
    private final Observable<Map<String, String>> valuesSource;

    /** The core's product-state values (the instance the service locator hands out). */
    public MapValueProvider()
    {
        this(new ProductStateHolder(null).values());
    }

    public MapValueProvider(final Observable<Map<String, String>> valuesSource)
    {
        this.valuesSource = valuesSource;
    }

    public final Observable<String> getValue(final String key)
    {
        // Example: the maps {a=1}, {a=1, b=2}, {a=3} make getValue("a") emit 1 then 3.
        return valuesSource.map(new ValueFunc(key)).distinctUntilChanged();
    }
}
