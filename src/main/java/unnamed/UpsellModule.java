package unnamed;

/** The activity module of the upsell dialogs (and device picker): the activity and its extras. */
public class UpsellModule extends ActivityModule {
    public UpsellModule(HostActivity activity) {
        super(activity);
    }
}
