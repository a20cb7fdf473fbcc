package unnamed;

/** A view showing the driving hub's content, online or offline. */
public interface HubsContentView {
    /** Loads the content again. */
    void refresh();

    /** Shows the offline content (only what is available offline) or the online one. */
    void setOffline(boolean offline);
}
