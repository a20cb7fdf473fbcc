package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobile.android.service.media.browser.RootMediaItemLoader;

/**
 * One browsing client's root in the media browser service. It opens a media service session for
 * the client (described by {@link #buildRootInfo}) and registers the loader that serves the root.
 */
public class MediaBrowserRoot {
    protected final String id;
    protected final String packageName;
    protected final MediaServiceBinder mediaServiceBinder;
    protected final RootOptions rootOptions;
    protected final LoaderHost loaderHost = new LoaderHost();
    private MediaServiceSession session;

    public MediaBrowserRoot(String id, String packageName, MediaServiceBinder mediaServiceBinder,
                            RootOptions rootOptions) {
        this.id = id;
        this.packageName = packageName;
        this.mediaServiceBinder = mediaServiceBinder;
        this.rootOptions = rootOptions;
    }

    /** Holds the loader a root has chosen and hands it to the session. */
    public final class LoaderHost {
        private RootLoader loader;

        public void setLoader(RootLoader loader) {
            this.loader = loader;
            if (session != null) {
                session.clearRootLoader();
                session.registerRootLoader(loader);
            }
        }

        public void setDefaultLoader(Context context, String rootId) {
            setLoader(new RootMediaItemLoader(context, rootId));
        }

        public RootLoader getLoader() {
            return loader;
        }
    }

    protected RootInfo buildRootInfo(String callingPackage) {
        return new RootInfoBuilder("MediaBrowser").setPackageName(callingPackage)
                .setConnectionType("unknown").setCategory("other").build();
    }

    public String getParentId() {
        return null;
    }

    public String getId() {
        return id;
    }

    protected String mapRootId(String rootId) {
        return RootIds.normalize(rootId);
    }

    public void registerRoot(Context context, FlagsSource flags, String parentId) {
        loaderHost.setDefaultLoader(context, RootIds.normalize(parentId));
    }

    /** Opens (once) and starts the media service session of this client. */
    public MediaServiceSession connect(Context context) {
        if (session == null) {
            session = mediaServiceBinder.createSession(buildRootInfo(packageName).toSessionConfig());
            if (!session.mediaService.connection.isConnected()) {
                session.mediaService.connection.connect(session.mediaService.connectionCallback);
            }
            session.start();
            registerRoot(context, session, id);
        }
        return session;
    }

    public MediaServiceSession getSession() {
        return session;
    }

    /** Whether this root serves the given browse id. */
    public boolean handles(String rootId) {
        RootLoader loader = loaderHost.getLoader();
        return loader != null && loader.handles(mapRootId(rootId));
    }

    public Bundle getRootExtras() {
        RootLoader loader = loaderHost.getLoader();
        return loader == null ? new Bundle() : loader.getRootExtras();
    }

    public void disconnect() {
        if (session != null) {
            session.clearRootLoader();
            session.stop();
            session = null;
        }
    }
}
