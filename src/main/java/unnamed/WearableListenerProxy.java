/*
 * Sends each listener callback across a binder as a one-way transaction. The interface token comes
 * first. For a single object, an int flag follows: 1 and then the object's own parcel form, or 0
 * when the object is null. Because the calls are one-way, no reply parcel is used and the remote
 * side's results or exceptions never come back. transact can still throw RemoteException. The peer
 * list travels alone under code 5 as a typed list, without the presence flag.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

/**
 * Client side of IWearableListener in another process: each callback is a one-way transaction
 * with the codes WearableListenerStub dispatches (1 to 9), objects written after a presence int.
 */
final class WearableListenerProxy implements WearableListenerCallback {
    /**
     * Written as the interface token on every transaction; the receiving side checks it against
     * its own descriptor, so the two strings must match exactly.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.wearable.internal.IWearableListener";
    private final IBinder remote;

    WearableListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Shared encoding for every single-object callback; the code alone decides which method the
     * receiver runs.
     */
    private void send(int code, Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
            // The reply is null because FLAG_ONEWAY makes transact return without waiting for the
            // other process.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when writeToParcel or
            // transact throws.
            data.recycle();
        }
    }

    @Override
    public void onDataChanged(DataHolder dataHolder) throws RemoteException {
        send(1, dataHolder);
    }

    @Override
    public void onMessageReceived(MessageEventParcelable messageEventParcelable) throws RemoteException {
        send(2, messageEventParcelable);
    }

    @Override
    public void onPeerConnected(NodeParcelable nodeParcelable) throws RemoteException {
        send(3, nodeParcelable);
    }

    @Override
    public void onPeerDisconnected(NodeParcelable nodeParcelable) throws RemoteException {
        send(4, nodeParcelable);
    }

    @Override
    public void onNotification(AncsNotificationParcelable ancsNotificationParcelable) throws RemoteException {
        // Code 5 is skipped here because it belongs to onPeersChanged, which writes a list instead
        // of one object.
        send(6, ancsNotificationParcelable);
    }

    @Override
    public void onChannelEvent(ChannelEventParcelable channelEventParcelable) throws RemoteException {
        send(7, channelEventParcelable);
    }

    @Override
    public void onCapabilityChanged(CapabilityInfoParcelable capabilityInfoParcelable) throws RemoteException {
        send(8, capabilityInfoParcelable);
    }

    @Override
    public void onEntityUpdate(AmsEntityUpdateParcelable amsEntityUpdateParcelable) throws RemoteException {
        send(9, amsEntityUpdateParcelable);
    }

    @Override
    public void onPeersChanged(List<NodeParcelable> list) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // writeTypedList writes the size and then each element, with a null list written as
            // size -1, so no presence int is needed.
            data.writeTypedList(list);
            this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
