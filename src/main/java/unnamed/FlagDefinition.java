package unnamed;

import java.io.Serializable;

/** The definition of one flag in FeatureFlagKeys / FlagKeys. */
public class FlagDefinition<T extends Serializable> extends BaseFlag<T> {

    private static final long serialVersionUID = 1L;

    public FlagDefinition(String identifier, Class<T> type, T defaultValue) {
        super(identifier, type, defaultValue);
    }
}
