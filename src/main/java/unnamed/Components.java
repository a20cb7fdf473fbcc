package unnamed;

/** A name of the root component (see AppComponent); the root is an AppComponentImpl. */
public abstract class Components extends AppComponent {
    Components(AppComponentBuilder builder) {
        super(builder);
    }
}
