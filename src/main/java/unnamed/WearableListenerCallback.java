/*
 * Declares the nine events a wearable listener receives over Binder; WearableListenerStub decodes
 * transaction codes 1 to 9 and calls one method per code. Every method declares RemoteException,
 * since calls may cross processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.List;

public interface WearableListenerCallback extends IInterface {
    void onCapabilityChanged(CapabilityInfoParcelable capabilityInfoParcelable) throws RemoteException;

    void onChannelEvent(ChannelEventParcelable channelEventParcelable) throws RemoteException;

    /**
     * The holder is null when the sender wrote a zero presence flag; the same holds for each
     * single-object event here.
     */
    void onDataChanged(DataHolder dataHolder) throws RemoteException;

    void onMessageReceived(MessageEventParcelable messageEventParcelable) throws RemoteException;

    void onPeerConnected(NodeParcelable nodeParcelable) throws RemoteException;

    void onPeerDisconnected(NodeParcelable nodeParcelable) throws RemoteException;

    /**
     * Receives a whole list of nodes, read without a presence flag.
     */
    void onPeersChanged(List<NodeParcelable> list) throws RemoteException;

    void onNotification(AncsNotificationParcelable ancsNotificationParcelable) throws RemoteException;

    void onEntityUpdate(AmsEntityUpdateParcelable amsEntityUpdateParcelable) throws RemoteException;
}
