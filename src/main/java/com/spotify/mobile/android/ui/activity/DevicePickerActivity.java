package com.spotify.mobile.android.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import com.spotify.mobile.android.util.ClientEvent;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import unnamed.BluetoothMethodLookup;
import unnamed.BroadcastObservables;
import unnamed.ConnectDependencies;
import unnamed.ConnectDevice;
import unnamed.ConnectDeviceController;
import unnamed.ConnectDeviceControllerImpl;
import unnamed.ConnectManagerObservableFactory;
import unnamed.ConnectionState;
import unnamed.HostActivity;
import unnamed.LocalConnectDevice;

/**
 * The device picker: lists the devices playback can move to (this phone, Connect devices the core
 * knows, bonded Bluetooth audio devices) and moves playback to the one tapped.
 * Started by the connect button with createIntent.
 */
public class DevicePickerActivity extends HostActivity {
    public static final String EXTRA_SUB_EVENT = "sub_event";

    ConnectDeviceController controller;
    LinearLayout list;
    private Subscription subscription;
    private String pageIdentifier;
    private String viewUri;

    public static Intent createIntent(Context context, ClientEvent.SubEvent subEvent) {
        Intent intent = new Intent(context, DevicePickerActivity.class);
        if (subEvent != null) {
            intent.putExtra(EXTRA_SUB_EVENT, subEvent.name());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Activity activity = this;
        Observable<ConnectManager> connectManager = ConnectManagerObservableFactory.create(new Provider<Activity>() {
            @Override
            public Activity get() {
                return activity;
            }
        }).get();
        Observable<Optional<BluetoothA2dp>> a2dp;
        try {
            a2dp = (Observable<Optional<BluetoothA2dp>>) unnamed.BluetoothA2dpProviderFactory.create(new Provider<Context>() {
                @Override
                public Context get() {
                    return activity;
                }
            }).get();
        } catch (SecurityException e) {
            // Without the Bluetooth permission (a runtime one on newer systems) no Bluetooth
            // device is listed.
            a2dp = Observable.just(Optional.<BluetoothA2dp>absent());
        }
        final RxBluetoothAdapterManager bluetooth = new RxBluetoothAdapterManager(this, new BroadcastObservables(),
                a2dp, new BluetoothMethodLookup());
        controller = new ConnectDeviceControllerImpl(connectManager, new ConnectDependencies() {
            @Override
            public Observable<List<LocalConnectDevice>> observeBluetoothDevices() {
                return bluetooth.observeDevices().onErrorReturn(new Func1<Throwable, List<LocalConnectDevice>>() {
                    @Override
                    public List<LocalConnectDevice> call(Throwable error) {
                        return Collections.emptyList();
                    }
                });
            }

            @Override
            public Observable<ConnectionState> observeConnectionState() {
                return Observable.just(ConnectionState.create(BluetoothAdapter.getDefaultAdapter() != null, null));
            }
        });
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
        setTitle("Devices");
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.startDiscovery();
        subscription = controller.observeDevices().subscribe(new Action1<List<ConnectDevice>>() {
            @Override
            public void call(List<ConnectDevice> devices) {
                show(devices);
            }
        });
    }

    @Override
    protected void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    void show(List<ConnectDevice> devices) {
        list.removeAllViews();
        for (final ConnectDevice device : devices) {
            TextView row = new TextView(this);
            row.setText(device.isActive() ? device.getName() + " \u2713" : device.getName());
            row.setPadding(32, 24, 32, 24);
            row.setTag(device.getIdentifier());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(device);
                }
            });
            list.addView(row);
        }
    }

    /** The page and view shown now (an education page sets its own), for page-view logging. */
    public void setPageIdentifiers(String pageIdentifier, String viewUri) {
        this.pageIdentifier = pageIdentifier;
        this.viewUri = viewUri;
    }

    public String getPageIdentifier() {
        return pageIdentifier;
    }

    public String getViewUri() {
        return viewUri;
    }

    /** Moves playback to the device (back to this phone for the phone's own row) and closes. */
    void select(ConnectDevice device) {
        if (device.isSelf()) {
            controller.transferToLocal();
        } else {
            controller.transferTo(device);
        }
        finish();
    }
}
