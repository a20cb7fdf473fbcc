package unnamed;

/** What the user does on the device picker: choose a device, or ask what playback can go to. */
public interface DevicePickerActions {
    void onDeviceClicked(ConnectDevice device);

    void onEducationClicked();
}
