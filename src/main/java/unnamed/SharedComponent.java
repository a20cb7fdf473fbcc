package unnamed;

/** The graph the swipe page's fragment graph is made from. */
public interface SharedComponent {

    /** Fills a SwipeDiscoverWeeklyFragment. */
    interface SwipeFragmentInjector {
        void inject(SwipeDiscoverWeeklyFragment fragment);
    }

    SwipeFragmentInjector swipeFragmentComponent(FragmentModule fragmentModule);
}
