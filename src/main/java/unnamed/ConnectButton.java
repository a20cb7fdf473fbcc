package unnamed;

import com.spotify.mobile.android.spotlets.connect.Tech;

import java.util.EnumSet;

/** A connect button as its presenter drives it. */
public interface ConnectButton {
    void showNoDevices();

    void showTech(Tech tech);

    void showTechWithName(Tech tech, String deviceName);

    void showTechs(EnumSet<Tech> availableTechs);

    void setClickListener(ConnectClickListener clickListener);

    void hide();
}
