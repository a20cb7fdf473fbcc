/*
 * Receives a HubsViewModel on success or a Throwable on error.
 */
package unnamed;

public interface HubsModelCallbacks {
    void onSuccess(HubsViewModel model);

    void onError(Throwable throwable);
}
