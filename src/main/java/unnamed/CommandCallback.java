package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A command sent by a hubs component (a click, a focus change) to the page's command handlers:
 * the command's name (its source event), the component it came from, and its data.
 */
public final class CommandCallback {
    public final String source;
    public final HubsComponentModel model;
    public final Map<String, Object> data;

    private CommandCallback(String source, HubsComponentModel model, Map<String, ?> data) {
        this.source = source;
        this.model = model;
        this.data = Collections.unmodifiableMap(new HashMap<String, Object>(data));
    }

    public static CommandCallback create(String source, HubsComponentModel model) {
        return new CommandCallback(source, model, Collections.<String, Object>emptyMap());
    }

    public static CommandCallback create(String source, HubsComponentModel model, Map<String, ?> data) {
        return new CommandCallback(source, model, data == null ? Collections.<String, Object>emptyMap() : data);
    }

    public static CommandCallback forEvent(String source, HubsComponentModel model) {
        return create(source, model);
    }
}
