/*
 * Builds a Connect device controller from the activity's connect manager and ties a seek bar to it
 * in both directions. While the activity is started, volume updates from the controller move the
 * slider, and slider drags or volume keys send the new volume back. Slider progress is the volume
 * times MAX, so a device volume of 0.37 shows as 37 and a slider at 37 sends 0.37.
 */
package com.spotify.mobile.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import unnamed.ConnectActivities;
import unnamed.ConnectDependencies;
import unnamed.ConnectDeviceController;
import unnamed.ConnectDeviceControllerImpl;
import unnamed.ConnectManagerObservableFactory;
import unnamed.ConnectionState;
import unnamed.HostActivity;
import unnamed.LocalConnectDevice;
import unnamed.ServiceLocator;

/**
 * The volume widget: a slider for the volume of the device playing remotely, shown when a volume
 * key is pressed while a Connect device plays. The slider and the volume keys set the device's
 * volume (0 to 100 on the slider, 0 to 1 for the device).
 */
public class VolumeWidgetActivity extends HostActivity {
    /**
     * MAX is the slider range and the scale between progress and volume. STEP is how far one
     * volume key press moves the slider: 5 of 100.
     */
    static final int MAX = 100;
    static final int STEP = 5;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    ConnectDeviceController controller;
    SeekBar slider;
    TextView deviceName;
    private Subscription subscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, VolumeWidgetActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConnectActivities.inject(this);
        super.onCreate(savedInstanceState);
        final Activity activity = this;
        Observable<ConnectManager> connectManager = ConnectManagerObservableFactory.create(new Provider<Activity>() {
            @Override
            public Activity get() {
                return activity;
            }
        }).get();
        // The dependencies are fixed: an empty Bluetooth device list and a single unchanging
        // connection state. Device data therefore comes only from the connect manager.
        controller = new ConnectDeviceControllerImpl(connectManager, new ConnectDependencies() {
            @Override
            public Observable<List<LocalConnectDevice>> observeBluetoothDevices() {
                return Observable.just(Collections.<LocalConnectDevice>emptyList());
            }

            @Override
            public Observable<ConnectionState> observeConnectionState() {
                return Observable.just(ConnectionState.create(true, null));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        deviceName = new TextView(this);
        slider = new SeekBar(this);
        slider.setMax(MAX);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user send a volume. setProgress calls from the volume stream
                // or from onKeyDown report fromUser as false, so those updates are not echoed back
                // to the device.
                if (fromUser) {
                    controller.setVolume(progress / (float) MAX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(deviceName);
        root.addView(slider);
        setContentView(root);
        // The device name is read once, here. With no active device, the label stays empty.
        GaiaDevice active = ServiceLocator.get(ConnectManager.class).getActiveDevice();
        deviceName.setText(active != null ? active.getName() : "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lives only between onStart and onStop, so a stopped activity gets no
        // slider updates.
        subscription = controller.observeVolume().subscribe(new Action1<Float>() {
            @Override
            public void call(Float volume) {
                // Rounds to the nearest slider step: a volume of 0.456 becomes 45.6 and shows as
                // 46.
                slider.setProgress(Math.round(volume * MAX));
            }
        });
    }

    @Override
    protected void onStop() {
        if (subscription != null) {
            // The subscription is cleared so that the next onStart begins a fresh one.
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    /** Volume keys step the remote device's volume instead of the phone's. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            int step = keyCode == KeyEvent.KEYCODE_VOLUME_UP ? STEP : -STEP;
            // Clamped to the range 0 to MAX. At 98, volume up gives 100 rather than 103; at 3,
            // volume down gives 0.
            int progress = Math.max(0, Math.min(MAX, slider.getProgress() + step));
            slider.setProgress(progress);
            // The volume is sent here explicitly because the setProgress call above counts as not
            // from the user, so the listener sends nothing.
            controller.setVolume(progress / (float) MAX);
            // Returning true consumes the key, so the phone's own volume does not change.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
