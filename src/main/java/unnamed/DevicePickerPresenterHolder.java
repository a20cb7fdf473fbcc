package unnamed;

import android.content.Context;

import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationType;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * The device picker's presenter. While the screen is started it lists the devices playback can go
 * to (this phone, the devices the core knows, bonded Bluetooth audio devices). A chosen device of
 * the core is selected on DevicePickerPresenterImpl, which moves playback to it once the screen
 * has left; this phone is switched to at once through the device controller, and a Bluetooth
 * device becomes the phone's audio device (playback then comes back to the phone). The picker
 * closes on every choice.
 */
public class DevicePickerPresenterHolder implements DevicePickerPresenter, DevicePickerActions {
    private final DevicePickerView view;
    private final Observable<?> untilDestroyed;
    private final DevicePickerRouter router;
    private final ConnectDeviceController controller;
    private final DevicePickerPresenterImpl selection;
    /** Switches the phone's audio to a chosen Bluetooth device; null when Bluetooth isn't listed. */
    private final DeviceListModel bluetooth;
    private Subscription devices = Subscriptions.unsubscribed();
    private boolean chosen;

    public DevicePickerPresenterHolder(DevicePickerView view, Observable<?> untilDestroyed, DevicePickerRouter router,
            ConnectDeviceController controller, DeviceListModel bluetooth) {
        this.bluetooth = bluetooth;
        this.view = view;
        this.untilDestroyed = untilDestroyed;
        this.router = router;
        this.controller = controller;
        Context context = router.getContext();
        this.selection = new DevicePickerPresenterImpl(new CurationNavigator(context, "DevicePicker"), view);
    }

    @Override
    public void register() {
        selection.register();
        controller.startDiscovery();
        devices = controller.observeDevices().takeUntil(untilDestroyed).subscribe(new Action1<List<ConnectDevice>>() {
            @Override
            public void call(List<ConnectDevice> list) {
                view.showDevices(list);
            }
        });
    }

    @Override
    public void unregister() {
        devices.unsubscribe();
        selection.unregister();
    }

    @Override
    public void onResume() {
        selection.onResume();
    }

    @Override
    public void onPause() {
        selection.onPause();
    }

    /** Moves playback to the device of the core chosen on the screen (nothing when none was). */
    @Override
    public void transferToSelected() {
        if (chosen) {
            chosen = false;
            selection.transferToSelected();
        }
    }

    @Override
    public void onDeviceClicked(ConnectDevice device) {
        if (device.isSelf()) {
            controller.transferToLocal();
        } else if (device instanceof GaiaDevice) {
            selection.selectDevice((GaiaDevice) device);
            chosen = selection.hasSelectedDevice();
        } else if (device instanceof LocalConnectDevice && bluetooth != null) {
            // The phone plays through the Bluetooth device once it is its audio device; one the
            // phone can't switch to is left to the connect service.
            final ConnectDevice chosenDevice = device;
            bluetooth.switchBluetoothTo((LocalConnectDevice) device).subscribe(new Action1<DeviceState.BluetoothDeviceState>() {
                @Override
                public void call(DeviceState.BluetoothDeviceState state) {
                    if (state != DeviceState.BluetoothDeviceState.FAILED) {
                        controller.transferToLocal();
                    } else {
                        controller.transferTo(chosenDevice);
                    }
                }
            });
        } else {
            controller.transferTo(device);
        }
        router.close();
    }

    @Override
    public void onEducationClicked() {
        router.showEducation(EducationType.CONNECT);
    }
}
