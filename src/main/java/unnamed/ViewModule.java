package unnamed;

/** The activity module of a plain activity graph (the volume widget's): the activity it is built for. */
public class ViewModule extends ActivityModule {
    public ViewModule(HostActivity activity) {
        super(activity);
    }
}
