package unnamed;

/** A name of the root component (see AppComponent); the root is an AppComponentImpl. */
public abstract class ApplicationComponentImpl extends ApplicationComponent {
    ApplicationComponentImpl(AppComponentBuilder builder) {
        super(builder);
    }
}
