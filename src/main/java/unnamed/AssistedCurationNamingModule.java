package unnamed;

/**
 * The naming page's module: the page (view), the session and flow ids its events are logged
 * under, and the folder a new playlist goes into (null for the top level).
 */
public final class AssistedCurationNamingModule {

    public final AssistedCurationNamingView view;
    public final String sessionId;
    public final String flowId;
    public final String folderId;

    public AssistedCurationNamingModule(AssistedCurationNamingView view, String sessionId, String flowId, String folderId) {
        this.view = view;
        this.sessionId = sessionId;
        this.flowId = flowId;
        this.folderId = folderId;
    }
}
