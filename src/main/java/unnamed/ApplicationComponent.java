package unnamed;

/** A name of the root component (see AppComponent); the root is an AppComponentImpl. */
public abstract class ApplicationComponent extends Components {
    ApplicationComponent(AppComponentBuilder builder) {
        super(builder);
    }
}
