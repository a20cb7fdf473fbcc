package unnamed;

/**
 * A page's listener of the models its presenter shows: handle runs with each model shown (its
 * result is not used by the presenter); failures to load are ignored.
 */
public abstract class ModelCallback implements HubsModelCallbacks {

    /** Called with each model the page shows. */
    public abstract boolean handle(HubsViewModel hubsViewModel);

    @Override
    public final void onSuccess(HubsViewModel model) {
        handle(model);
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
