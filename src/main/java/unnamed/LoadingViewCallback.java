package unnamed;

/** Told when a loading view starts and stops showing its spinner. */
public interface LoadingViewCallback {
    void onLoadingShown();

    void onLoadingHidden();
}
