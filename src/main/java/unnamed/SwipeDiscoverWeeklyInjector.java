package unnamed;

/**
 * Injector of the swipeable weekly discovery screen. The activity component creates one per render context; nothing calls into it yet beyond
 * creation, so it declares no members.
 */
public interface SwipeDiscoverWeeklyInjector {
}
