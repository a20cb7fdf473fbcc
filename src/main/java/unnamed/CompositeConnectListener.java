/*
 * Passes each ConnectButton call on to a fixed list of ConnectButtons, so one presenter can drive
 * several buttons at once. The children get each call in the order given to the constructor, all
 * with the same arguments. A child that throws stops the children after it from getting that call.
 * With no children, every method does nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.spotlets.connect.Tech;

import java.util.EnumSet;
import java.util.Iterator;

public final class CompositeConnectListener implements ConnectButton {
    /**
     * A snapshot of the constructor arguments. ImmutableList.copyOf throws NullPointerException on
     * null elements, so every entry here is non-null.
     */
    private final ImmutableList<ConnectButton> listeners;

    public CompositeConnectListener(ConnectButton... listeners) {
        this.listeners = ImmutableList.copyOf(listeners);
    }

    @Override
    public final void showNoDevices() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ConnectButton listener = (ConnectButton) iterator.next();
            listener.showNoDevices();
        }
    }

    @Override
    public final void showTech(Tech tech) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ConnectButton listener = (ConnectButton) iterator.next();
            listener.showTech(tech);
        }
    }

    @Override
    public final void showTechWithName(Tech tech, String deviceName) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ConnectButton listener = (ConnectButton) iterator.next();
            listener.showTechWithName(tech, deviceName);
        }
    }

    @Override
    public final void showTechs(EnumSet<Tech> availableTechs) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ConnectButton listener = (ConnectButton) iterator.next();
            listener.showTechs(availableTechs);
        }
    }

    @Override
    public final void setClickListener(ConnectClickListener clickListener) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ConnectButton listener = (ConnectButton) iterator.next();
            listener.setClickListener(clickListener);
        }
    }

    @Override
    public final void hide() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ConnectButton connectButton = (ConnectButton) iterator.next();
            connectButton.hide();
        }
    }
}
