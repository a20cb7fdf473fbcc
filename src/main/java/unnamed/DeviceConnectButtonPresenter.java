/*
 * Presents the connect button's state. Connection changes are mapped to one of five states, and
 * together with an active flag they decide which ConnectButton call the view receives. Every
 * change to the state or the flag runs dispatchState again, so the view always shows the latest
 * pair. State recorded while inactive is replayed when setActive(true) arrives. Clicks on the view
 * open the device picker activity.
 */
package unnamed;

import android.content.Intent;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.spotlets.connect.view.ConnectButtonPresenter;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;
import com.spotify.mobile.android.util.ClientEvent;

import java.util.EnumSet;

public final class DeviceConnectButtonPresenter implements ConnectButtonPresenter {
    private enum State { INITIAL, NO_DEVICES, DEVICES_AVAILABLE, CONNECTING, ACTIVE_DEVICE }

    private final PlaylistNavigator activityHost;
    private final ClientEvent.SubEvent subEvent;
    private final ConnectButton view;
    /**
     * Null until setActive is first called. While it is null, dispatchState shows nothing and
     * isShowing returns false.
     */
    private Boolean isActive;
    private State state = State.INITIAL;

    private Tech tech;
    private String deviceName;
    private EnumSet<Tech> techs;

    public DeviceConnectButtonPresenter(ConnectButton view, PlaylistNavigator activityHost, ClientEvent.SubEvent subEvent) {
        this.view = Preconditions2.checkNotNull(view);
        this.activityHost = Preconditions2.checkNotNull(activityHost);
        this.subEvent = Preconditions2.checkNotNull(subEvent);
        // Registers this presenter as the button's click handler, so onClick runs on each tap.
        this.view.setClickListener(this);
    }

    private void dispatchState() {
        // Nothing is shown until the active flag has been set.
        if (isActive == null) {
            return;
        }
        if (!isActive) {
            view.hide();
        } else switch (state) {
            case NO_DEVICES:
                view.showNoDevices();
                break;
            case DEVICES_AVAILABLE:
                view.showTechs(techs);
                break;
            case CONNECTING:
                view.showTech(tech);
                break;
            case ACTIVE_DEVICE:
                view.showTechWithName(tech, deviceName);
                break;
        }
    }

    @Override
    public final void onConnectStateChanged(ConnectManager.ConnectState connectState, GaiaDevice activeDevice, GaiaDevice localDevice, EnumSet<Tech> techs) {
        if (connectState == ConnectManager.ConnectState.CONNECTING) {
            Tech tech = Tech.of(localDevice);
            state = State.CONNECTING;
            this.tech = tech;
            dispatchState();
        } else if (connectState == ConnectManager.ConnectState.CONNECTED || connectState == ConnectManager.ConnectState.AVAILABLE) {
            if (activeDevice != null && !activeDevice.isSelf()) {
                String deviceName = activeDevice.getName();
                Tech tech = Tech.of(activeDevice);
                state = State.ACTIVE_DEVICE;
                this.tech = tech;
                this.deviceName = deviceName;
                dispatchState();
            } else {
                state = State.DEVICES_AVAILABLE;
                this.techs = techs;
                dispatchState();
            }
        } else {
            state = State.NO_DEVICES;
            dispatchState();
        }
    }

    @Override
    public final void setActive(boolean active) {
        isActive = active;
        dispatchState();
    }

    @Override
    public final boolean isShowing() {
        // INITIAL counts as showing when active, even though dispatchState draws nothing for it.
        return isActive != null && isActive && state != State.NO_DEVICES;
    }

    @Override
    public final void onClick() {
        PlaylistNavigator activityHost = this.activityHost;
        ClientEvent.SubEvent subEvent = this.subEvent;
        Intent intent = DevicePickerActivity.createIntent(activityHost.activity, subEvent);
        activityHost.activity.startActivity(intent);
    }
}
