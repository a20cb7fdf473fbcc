/*
 * Turns the asynchronous Bluetooth A2DP profile-proxy callback into a replayed RxJava stream of
 * optional profiles. The constructor asks the adapter for the proxy and passes in the listener.
 * Later, on connect, the listener stores the profile in a field and pushes it to the current
 * emitter. On disconnect it completes that emitter and clears the field. When there is no adapter,
 * or the request is refused, the stream is a single error instead.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.google.common.base.Optional;

import rx.Emitter;
import rx.internal.operators.OperatorReplay;
import rx.Observable;
import rx.functions.Action1;

final class A2dpProfileProxy {
    final Observable<Optional<BluetoothA2dp>> profileObservable;
    /**
     * Holds the single upstream subscriber of the shared stream, which replays the latest value.
     */
    Emitter<Optional<BluetoothA2dp>> emitter;
    BluetoothA2dp a2dpProfile;
    // Profile id 2 is the A2DP profile.
    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
        public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
            if (i == 2) {
                if (emitter != null) {
                    // The emitter stays null until the first subscriber arrives; that subscriber
                    // reads a2dpProfile instead, so the field write below covers the early case.
                    emitter.onNext(Optional.fromNullable((BluetoothA2dp) bluetoothProfile));
                }
                a2dpProfile = (BluetoothA2dp) bluetoothProfile;
            }
        }

        public final void onServiceDisconnected(int i) {
            if (i == 2) {
                if (emitter != null) {
                    // Completion ends the shared stream that every subscriber sees.
                    emitter.onCompleted();
                }
                a2dpProfile = null;
            }
        }
    };

    A2dpProfileProxy(Context context, BluetoothAdapter bluetoothAdapter) {
        Observable<Optional<BluetoothA2dp>> source;
        if (bluetoothAdapter == null || !bluetoothAdapter.getProfileProxy(context, serviceListener, 2)) {
            source = Observable.error(new RuntimeException("Can't get bluetooth profile"));
        } else {
            source = Observable.create(new Action1() {
                @Override
                public final void call(Object obj) {
                    Emitter emitter = (Emitter) obj;
                    // Keeps the emitter so the service listener can push later connects and
                    // disconnects; with autoConnect this runs once, for the first subscriber.
                    A2dpProfileProxy.this.emitter = emitter;
                    // Emits the current profile, or absent when the service has not connected yet.
                    A2dpProfileProxy.this.emitter.onNext(Optional.fromNullable(A2dpProfileProxy.this.a2dpProfile));
                }
            }, Emitter.BackpressureMode.BUFFER);
        }
        // Replay of size 1 with autoConnect subscribes upstream on first use and hands each later
        // subscriber the latest value.
        profileObservable = OperatorReplay.create(source, 1).autoConnect();
    }
}
