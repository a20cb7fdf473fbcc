/*
 * Holds one app listener and answers the wearable service's listener callbacks on its behalf by
 * extending WearableListenerStub. Of the eight event callbacks, only onDataChanged acts, and only
 * on its argument; the rest return at once without reading theirs or the wrapped listener.
 * toString is the sole method that reads the listener.
 */
package unnamed;

import java.util.List;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

/**
 * The binder registered with the wearable service for one app listener (kept in
 * ListenerRegistry). Events are taken and dropped: no app listener type handles them, and data
 * holders are closed so their rows are freed.
 */
final class ListenerWrapper<T> extends WearableListenerStub {
    /**
     * Read only by toString; no callback passes events to it.
     */
    final T listener;

    /**
     * The listener is stored as given, without a null check.
     */
    ListenerWrapper(T listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChanged(DataHolder dataHolder) {
        // A null holder is skipped, so close is called only on a real one.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public void onMessageReceived(MessageEventParcelable messageEventParcelable) {
    }

    @Override
    public void onPeerConnected(NodeParcelable nodeParcelable) {
    }

    @Override
    public void onPeerDisconnected(NodeParcelable nodeParcelable) {
    }

    /**
     * The list is not read, so null and empty lists are treated alike.
     */
    @Override
    public void onPeersChanged(List<NodeParcelable> list) {
    }

    @Override
    public void onNotification(AncsNotificationParcelable ancsNotificationParcelable) {
    }

    @Override
    public void onChannelEvent(ChannelEventParcelable channelEventParcelable) {
    }

    @Override
    public void onCapabilityChanged(CapabilityInfoParcelable capabilityInfoParcelable) {
    }

    @Override
    public void onEntityUpdate(AmsEntityUpdateParcelable amsEntityUpdateParcelable) {
    }

    @Override
    public String toString() {
        // A listener whose toString gives L prints as ListenerWrapper{L}; a null listener prints
        // as ListenerWrapper{null}.
        return "ListenerWrapper{" + this.listener + "}";
    }
}
