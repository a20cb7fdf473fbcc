package unnamed;

import java.io.Serializable;

/** A flag key of the app's own flag list (see FlagDefinition). */
public class BaseFlag<T extends Serializable> extends FlagKey<T> {

    private static final long serialVersionUID = 1L;

    public BaseFlag(String identifier, Class<T> type, T defaultValue) {
        super(identifier, type, defaultValue);
    }
}
