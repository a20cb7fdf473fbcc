package unnamed;

/**
 * A reducer screen: the screens the activity component's ReducerBuilder injects, with the activity's
 * navigator (see ReducerFragment).
 */
public abstract class Reducer extends ScreenFragment {
    public Navigator navigator;
}
