package unnamed;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns the Connect state into the connection state of this phone: connected (to the device's
 * name) while another device plays, not connected while this phone does.
 */
final class ConnectionStateMapper implements Func1<ConnectStateModel, Observable<ConnectionState>> {
    @Override
    public Observable<ConnectionState> call(ConnectStateModel model) {
        ConnectDevice active = model.activeRemoteDevice();
        return Observable.just(active == null
                ? ConnectionState.create(false, null)
                : ConnectionState.create(true, active.getName()));
    }
}
