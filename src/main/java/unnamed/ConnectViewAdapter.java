/*
 * Fits a ConnectView to the ConnectButton interface. Tech and click calls go straight to the view.
 * The no-devices and hide calls only write a debug log line, so they leave the view as it is.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.spotlets.connect.view.ConnectView;

import java.util.EnumSet;

import android.view.View;

public final class ConnectViewAdapter implements ConnectButton {
    private final ConnectView connectView;

    /**
     * An i of 1 turns the view's text on; any other value turns it off.
     */
    public ConnectViewAdapter(ConnectView connectView, int i) {
        this.connectView = connectView;
        this.connectView.showText = i == 1;
    }

    @Override
    public final void showNoDevices() {
        Logger.debug("#NPB setConnectButtonNoDevicesAvailable (Noop)", new Object[0]);
    }

    @Override
    public final void showTech(Tech tech) {
        connectView.showTech(tech);
    }

    @Override
    public final void showTechWithName(Tech tech, String name) {
        connectView.showTechWithName(tech, name);
    }

    @Override
    public final void showTechs(EnumSet<Tech> enumSet) {
        // The set of techs is not passed on, because the view's showTechs takes no argument.
        connectView.showTechs();
    }

    @Override
    public final void setClickListener(final ConnectClickListener listener) {
        // Wraps the no-argument ConnectClickListener in an Android click listener; the clicked
        // View is dropped.
        connectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.onClick();
            }
        });
    }

    @Override
    public final void hide() {
        Logger.debug("#NPB hideConnectButtonNoDevicesAvailable (Noop)", new Object[0]);
    }
}
