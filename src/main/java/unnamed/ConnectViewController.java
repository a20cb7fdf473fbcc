/*
 * Drives a ConnectView, with its text always shown, through the ContextHandler calls. Every show
 * method first makes the view VISIBLE, because hide() sets it to GONE and a later show would
 * otherwise stay unseen. The no-devices state also resets the view's device and tech flags, its
 * message, its device list and its icons.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.spotlets.connect.view.ConnectView;

import java.util.EnumSet;

import android.view.View;

public final class ConnectViewController implements ContextHandler {
    private final ConnectView connectView;

    public ConnectViewController(ConnectView connectView) {
        this.connectView = connectView;
        this.connectView.showText = true;
    }

    @Override
    public final void showNoDevices() {
        connectView.setVisibility(View.VISIBLE);
        connectView.hasDevice = false;
        connectView.hasTech = false;
        // Rebuilds the drawable state so that drawables bound to the view's state can reflect the
        // cleared hasDevice and hasTech flags.
        connectView.refreshDrawableState();
        connectView.showMessage(connectView.getContext().getString(R.string.available_devices_no_devices_found_for_playing));
        connectView.deviceView.clear();
        // The regular icon is hidden and the lazily loaded icon is shown in its place.
        connectView.iconPresenter.hide();
        connectView.lazyIconPresenter.showLazy();
    }

    @Override
    public final void showTech(Tech activeTech) {
        connectView.setVisibility(View.VISIBLE);
        connectView.showTech(activeTech);
    }

    @Override
    public final void showTechWithName(Tech activeTech, String activeDeviceName) {
        connectView.setVisibility(View.VISIBLE);
        connectView.showTechWithName(activeTech, activeDeviceName);
    }

    @Override
    public final void showTechs(EnumSet<Tech> availableTechs) {
        connectView.setVisibility(View.VISIBLE);
        connectView.showTechs();
    }

    @Override
    public final void setClickListener(final ConnectClickListener clickListener) {
        connectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickListener.onClick();
            }
        });
    }

    @Override
    public final void hide() {
        connectView.setVisibility(View.GONE);
    }
}
