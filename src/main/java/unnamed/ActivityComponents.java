package unnamed;

/**
 * Builds the activity component of the main activity and the app's other activities from the root
 * component, so that the activities (in other packages) can reach the package-private component.
 */
public final class ActivityComponents {
    private ActivityComponents() {
    }

    public static ActivityComponent create(AppComponent root, ActivityModule module) {
        return new ActivityComponentImpl((AppComponentImpl) root, module, (byte) 0);
    }
}
