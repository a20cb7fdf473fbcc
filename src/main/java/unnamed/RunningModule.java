package unnamed;

import android.content.Context;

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
                new RxTypedResolver<RunningPage>(RunningPage.class, (RxResolver) ServiceLocator.get(RxResolver.class));
        return resolver.resolve(RequestBuilder.get(PAGE_URI).build());
    }

    public RunningLogger provideRunningLogger() {
        return new RunningLogger((EventLogger) ServiceLocator.get(EventLogger.class));
    }

    public LinkParser provideLinkParser() {
        return new LinkParser();
    }
}
