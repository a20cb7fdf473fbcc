/*
 * Injects a swipe fragment's fields. The fragment obtains it from its shared component in
 * injectDependencies.
 */
package unnamed;

public interface SwipeFragmentComponent {
    void inject(SwipeDiscoverWeeklyFragment swipeDiscoverWeeklyFragment);
}
