package unnamed;

/**
 * The root component that AppComponentBuilder builds (see AppComponent for its accessors and
 * modules).
 */
public final class AppComponentImpl extends FragmentModule2_ {
    AppComponentImpl(AppComponentBuilder builder, byte unused) {
        super(builder);
    }
}
