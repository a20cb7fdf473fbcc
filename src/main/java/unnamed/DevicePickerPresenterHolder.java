package unnamed;

import android.content.Context;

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
 * has left; this phone and Bluetooth devices are switched to at once through the device
 * controller. The picker closes on every choice.
 */
public class DevicePickerPresenterHolder implements DevicePickerPresenter, DevicePickerActions {
    private final DevicePickerView view;
    private final Observable<?> untilDestroyed;
    private final DevicePickerRouter router;
    private final ConnectDeviceController controller;
    private final DevicePickerPresenterImpl selection;
    private Subscription devices = Subscriptions.unsubscribed();
    private boolean chosen;

    public DevicePickerPresenterHolder(DevicePickerView view, Observable<?> untilDestroyed, DevicePickerRouter router,
            ConnectDeviceController controller) {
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
