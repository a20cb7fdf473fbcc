/*
 * Picks one key's value from each map; MapValueProvider maps its stream through this. A missing
 * key gives null for the usual Map types.
 */
package unnamed;

import java.util.Map;
import rx.functions.Func1;

final class ValueFunc implements Func1<Map<String, String>, String>
{
    private String key;

    ValueFunc(final String key)
    {
        this.key = key;
    }

    @Override
    public final String call(Map<String, String> values)
    {
        return values.get(key);
    }
}
