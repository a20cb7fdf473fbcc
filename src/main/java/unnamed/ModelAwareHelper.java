package unnamed;

/** Reads the view state a component model asks for: its custom "state" value. */
public final class ModelAwareHelper {
    public static final String STATE_KEY = "state";

    private ModelAwareHelper() {
    }

    public static String stateOf(HubsComponentModel model) {
        return model.custom().string(STATE_KEY);
    }
}
