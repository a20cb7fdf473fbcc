/*
 * Stores each naming data value on the presenter, where submitName reads it, before asking the
 * view to prefill the name field.
 */
package unnamed;
import rx.functions.Action1;

final class NamingDataSubscriber implements Action1<AssistedCurationNamingData> {

    private NameCurationPresenter presenter;

    NamingDataSubscriber(NameCurationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(AssistedCurationNamingData data) {
        this.presenter.nameData = data;
        this.presenter.view.prefillName(data);
    }
}
