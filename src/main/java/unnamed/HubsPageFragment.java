package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * A hubs page whose binder config the subclass builds as its hubs model (createHubsModel), after
 * the host's injector has given it its members (configureHubs). The page's views are tracked as
 * sessions (getPageTracker: start on resume, end on pause), each logged when it ends; each start
 * loads the page.
 */
public abstract class HubsPageFragment extends HubsFragment implements HubsFragmentContract, ViewBinderHost, FeatureContext {

    /** An activity that gives its hubs pages their injector. */
    public interface InjectorHost {
        LegacyInjector legacyInjector(Fragment fragment);
    }

    /** One viewing of the page: from start to end. */
    public static final class Session {
        private String uri;
        private long startedAt;
        private boolean open;

        void begin(String pageUri) {
            uri = pageUri;
            startedAt = System.currentTimeMillis();
            open = true;
        }

        /** Ends the viewing and logs it (a second end does nothing). */
        public void end() {
            if (!open) {
                return;
            }
            open = false;
            new EventLogger3().log(new PageSessionEvent(uri, System.currentTimeMillis() - startedAt));
        }

        public boolean isOpen() {
            return open;
        }

        public String getUri() {
            return uri;
        }
    }

    /** Starts the page's viewing sessions; each start also loads the page (its hubs model's content). */
    public final class PageTracker {
        public final Session session = new Session();

        public void start(String pageUri) {
            session.end();
            session.begin(pageUri);
            if (getHubsManager() != null) {
                getHubsManager().load(pageUri);
            }
        }
    }

    /** The log entry of a viewing that ended. */
    static final class PageSessionEvent extends Event2 {
        PageSessionEvent(String uri, long durationMs) {
            super("page-session");
            putParameter("uri", uri);
            putParameter("duration_ms", durationMs);
        }
    }

    private final PageTracker pageTracker = new PageTracker();
    private boolean configured;

    /** The page's identifiers in the logs. */
    public abstract LoggingContext2 getPageIdentifiers();

    /** The page's name (for tracking). */
    public abstract String getPageName();

    @Override
    public abstract ViewUri getViewUri();

    /** The page's binder config: binders, content and click handling. */
    protected abstract BinderConfig createHubsModel(Context context);

    /** Gives the page its members from the host's injector; nothing by default. */
    protected void configureHubs(LegacyInjector injector) {
    }

    public Fragment asFragment() {
        return this;
    }

    protected final PageTracker getPageTracker() {
        return pageTracker;
    }

    /** The logging context of the page (its identifiers). */
    protected final LoggingContext2 getPageContext() {
        return getPageIdentifiers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!configured && getActivity() instanceof InjectorHost) {
            LegacyInjector injector = ((InjectorHost) getActivity()).legacyInjector(this);
            if (injector != null) {
                configureHubs(injector);
                configured = true;
            }
        }
    }

    @Override
    protected final BinderConfig createBinderConfig(Context context) {
        return createHubsModel(context);
    }
}
