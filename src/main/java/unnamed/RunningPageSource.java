package unnamed;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;

import rx.Observable;

/** The running page for the presenter: loaded once and shared by every subscriber. */
public final class RunningPageSource {

    private final Observable<RunningPage> page;

    public RunningPageSource(Observable<RunningPage> page) {
        this.page = Preconditions2.checkNotNull(page).replay(1).autoConnect();
    }

    public Observable<RunningPage> page() {
        return page;
    }
}
