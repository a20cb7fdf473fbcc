/*
 * Receives wearable listener events over Binder and forwards them to the abstract callback methods
 * a subclass implements. The constructor registers this object under the IWearableListener
 * descriptor, so asInterface can return it directly in the same process; for a remote binder,
 * asInterface wraps it in WearableListenerProxy. onTransact maps transaction codes 1 to 9 to one
 * callback each. For each code it first checks the interface token, then reads an optional
 * parcelable preceded by an int presence flag.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

public abstract class WearableListenerStub extends Binder implements WearableListenerCallback {
    public WearableListenerStub() {
        // Registering the descriptor lets queryLocalInterface on this binder return this object,
        // so in-process callers skip parceling.
        attachInterface(this, "com.google.android.gms.wearable.internal.IWearableListener");
    }

    public static WearableListenerCallback asInterface(IBinder iBinder) {
        // A null binder yields a null callback rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
        // A local object of the wrong type is also wrapped in a proxy, so the result always
        // implements WearableListenerCallback.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof WearableListenerCallback)) ? new WearableListenerProxy(iBinder) : (WearableListenerCallback) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each payload starts as null and stays null when the sender wrote 0 as the presence flag.
        CapabilityInfoParcelable capabilityInfoParcelable = null;
        ChannelEventParcelable channelEventParcelable = null;
        AmsEntityUpdateParcelable amsEntityUpdateParcelable = null;
        NodeParcelable disconnectedNode = null;
        MessageEventParcelable messageEventParcelable = null;
        DataHolder dataHolder = null;
        NodeParcelable connectedNode = null;
        AncsNotificationParcelable ancsNotificationParcelable = null;
        switch (i) {
            case 1:
                // enforceInterface checks the interface token written by the caller and throws
                // SecurityException on a mismatch, before any payload is read.
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                // A nonzero int means a parcelable follows and 0 means the caller passed null; for
                // example, flag 1 followed by DataHolder bytes gives a non-null holder.
                if (parcel.readInt() != 0) {
                    dataHolder = DataHolder.CREATOR.createFromParcel(parcel);
                }
                onDataChanged(dataHolder);
                // Returning true tells the Binder framework the code was handled; no reply data is
                // written for these events.
                return true;
            case 2:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    messageEventParcelable = MessageEventParcelable.CREATOR.createFromParcel(parcel);
                }
                onMessageReceived(messageEventParcelable);
                return true;
            case 3:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    connectedNode = NodeParcelable.CREATOR.createFromParcel(parcel);
                }
                onPeerConnected(connectedNode);
                return true;
            case 4:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    disconnectedNode = NodeParcelable.CREATOR.createFromParcel(parcel);
                }
                onPeerDisconnected(disconnectedNode);
                return true;
            case 5:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                // Code 5 has no presence flag; createTypedArrayList reads the list length and each
                // element's entry itself.
                onPeersChanged(parcel.createTypedArrayList(NodeParcelable.CREATOR));
                return true;
            case 6:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    ancsNotificationParcelable = AncsNotificationParcelable.CREATOR.createFromParcel(parcel);
                }
                onNotification(ancsNotificationParcelable);
                return true;
            case 7:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    channelEventParcelable = ChannelEventParcelable.CREATOR.createFromParcel(parcel);
                }
                onChannelEvent(channelEventParcelable);
                return true;
            case 8:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    capabilityInfoParcelable = CapabilityInfoParcelable.CREATOR.createFromParcel(parcel);
                }
                onCapabilityChanged(capabilityInfoParcelable);
                return true;
            case 9:
                parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
                if (parcel.readInt() != 0) {
                    amsEntityUpdateParcelable = AmsEntityUpdateParcelable.CREATOR.createFromParcel(parcel);
                }
                onEntityUpdate(amsEntityUpdateParcelable);
                return true;
            // IBinder.INTERFACE_TRANSACTION
            case 1598968902:
                // Replies with the descriptor so a caller can learn which interface this binder
                // implements; no callback runs.
                reply.writeString("com.google.android.gms.wearable.internal.IWearableListener");
                return true;
            default:
                // Unknown codes go to Binder.onTransact, which returns false for codes it does not
                // handle.
                return super.onTransact(i, parcel, reply, flags);
        }
    }
}
