package unnamed;

import rx.Scheduler;

/** The state holder of a share screen: its options and the scheduler its results arrive on. */
public final class ShareState {
    final ShareOptions options;
    final Scheduler scheduler;

    public ShareState(ShareOptions options, Scheduler scheduler) {
        this.options = Preconditions2.checkNotNull(options);
        this.scheduler = scheduler;
    }
}
