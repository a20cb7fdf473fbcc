package unnamed;

/** Something that shows ads and reports what happens to them: it gets its tracker injected (AdViewInjector). */
public class AdTarget {
    AdTracker tracker;

    public AdTracker tracker() {
        return tracker;
    }
}
