package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.android.flags.Flags;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.running.model.RunningPage;

import rx.Observable;

/** Provides the running page's data, logger and link parser (see RunningPageInjectorImpl). */
public class RunningModule {

    static final String PAGE_URI = "hm://running/v1/page";

    /** The running page, resolved through the cosmos router. */
    public Observable<RunningPage> provideRunningPage(Context context) {
        RxTypedResolver<RunningPage> resolver =
                new RxTypedResolver<RunningPage>(RunningPage.class, ServiceLocator.get(RxResolver.class));
        return resolver.resolve(RequestBuilder.get(PAGE_URI).build());
    }

    public RunningLogger provideRunningLogger() {
        return new RunningLogger(ServiceLocator.get(EventLogger.class));
    }

    public LinkParser provideLinkParser() {
        return new LinkParser();
    }

    /**
     * The running page's presenter for a screen opened without the activity graph (as a link opens
     * it): the same parts RunningPageInjectorImpl puts together.
     */
    public RunningPresenter createPresenter(Context activity, String username, Flags flags, Bundle extras) {
        TempoLauncher launcher = new TempoLauncher(activity, ServiceLocator.get(EventLogger.class),
                username == null ? "" : username, flags == null ? Flags.EMPTY : flags,
                extras == null ? new Bundle() : extras);
        return new RunningPresenter(launcher, new RunningPageSource(provideRunningPage(activity)),
                provideRunningLogger(), new RunningTrackFormatter(), provideLinkParser());
    }
}
