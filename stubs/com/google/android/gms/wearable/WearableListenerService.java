// Stand-in for Google Play services' WearableListenerService (com.google.android.gms.wearable),
// which no Maven Central package serves. Play services binds the service (intent action
// BIND_LISTENER or MESSAGE_RECEIVED) and calls the binder it returns, an IWearableListener
// (WearableListenerStub); here that binder hands the messages of nodes to onMessageReceived.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.List;

import unnamed.WearableListenerStub;

public abstract class WearableListenerService extends Service {
    public static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";

    private final IBinder binder = new WearableListenerStub() {
        @Override
        public void onMessageReceived(MessageEventParcelable event) {
            if (event != null) {
                WearableListenerService.this.onMessageReceived(event);
            }
        }

        @Override
        public void onDataChanged(DataHolder dataHolder) {
            if (dataHolder != null) {
                dataHolder.close();
            }
        }

        @Override
        public void onPeerConnected(NodeParcelable node) {
        }

        @Override
        public void onPeerDisconnected(NodeParcelable node) {
        }

        @Override
        public void onPeersChanged(List<NodeParcelable> nodes) {
        }

        @Override
        public void onNotification(AncsNotificationParcelable notification) {
        }

        @Override
        public void onChannelEvent(ChannelEventParcelable event) {
        }

        @Override
        public void onCapabilityChanged(CapabilityInfoParcelable capability) {
        }

        @Override
        public void onEntityUpdate(AmsEntityUpdateParcelable update) {
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** A node sent this device a message. */
    public void onMessageReceived(MessageEvent event) {
    }
}
