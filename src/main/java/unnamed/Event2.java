package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event for the app's event log: a name and named string parameters, in the order they were
 * added. Two events are equal when their names and parameters are.
 */
public abstract class Event2 {

    private final String name;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    protected Event2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds (or replaces) a parameter; a null value is logged as "". */
    protected final void putParameter(String key, Object value) {
        parameters.put(key, value == null ? "" : String.valueOf(value));
    }

    public Map<String, String> getParameters() {
        return Collections.unmodifiableMap(parameters);
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        Event2 other = (Event2) o;
        return name.equals(other.name) && parameters.equals(other.parameters);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + parameters.hashCode();
    }

    @Override
    public String toString() {
        return name + parameters;
    }
}
