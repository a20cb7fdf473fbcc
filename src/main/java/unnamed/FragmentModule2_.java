package unnamed;

/** A name of the root component (see AppComponent); the root is an AppComponentImpl. */
public abstract class FragmentModule2_ extends ApplicationComponentImpl {
    FragmentModule2_(AppComponentBuilder builder) {
        super(builder);
    }
}
