package unnamed;

/** The activity module of the components that call it ContextModule. */
public class ContextModule extends ActivityModule {
    public ContextModule(HostActivity activity) {
        super(activity);
    }
}
