package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The hub components a page can show beyond the defaults, by component id: each id maps to the
 * binder that draws it.
 */
public class HubsProvider {

    private final Map<String, Object> binders = new LinkedHashMap<String, Object>();

    public HubsProvider register(String componentId, Object binder) {
        binders.put(componentId, binder);
        return this;
    }

    public Object binderFor(String componentId) {
        return binders.get(componentId);
    }

    public Map<String, Object> binders() {
        return binders;
    }
}
