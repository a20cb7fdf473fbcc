package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Cast API's client in a GoogleApiClient: one cast device. It keeps the receiver's volume and
 * mute state, the message receiver of each namespace, the messages waiting for the device's
 * answer and the pending launch/join and stop, and talks to the device through the
 * CastDeviceService it is bound to. The device's answers arrive through the on... methods.
 */
public class CastClient implements ApiResponse {
    /** Guards the pending stop (at most one at a time). */
    static final Object sessionLock = new Object();

    final Context context;
    final Looper looper;
    final ClientSettings clientSettings;
    final CastDevice castDevice;
    final CastListener listener;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;

    double volume;
    boolean mute;
    final Map<String, MessageReceiver> messageReceivedCallbacks = new HashMap<>();
    final AtomicLong requestIdGenerator = new AtomicLong(0);
    final Map<Long, ResultHolder<Status>> pendingRequests = new HashMap<>();
    ApiOperation pendingStopOperation;
    private ResultHolder connectionResultHolder;
    private CastDeviceService service;
    private boolean connected;
    private String sessionId;

    public CastClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice castDevice,
            CastListener listener, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.castDevice = castDevice;
        this.listener = listener;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /**
     * Binding needs the Play services cast service (CastDeviceServices stands in for it): without
     * it the connection fails.
     */
    @Override
    public void connect() {
        if (service != null) {
            return;
        }
        CastDeviceService bound = CastDeviceServices.bind(castDevice);
        if (bound != null) {
            onServiceConnected(bound);
            return;
        }
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    /** The service was bound: the client is connected to the device. */
    void onServiceConnected(CastDeviceService deviceService) {
        service = deviceService;
        connected = true;
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected((Bundle) null);
        }
        if (listener != null) {
            listener.onConnected();
        }
    }

    /** Drops the device: every request still waiting ends as interrupted (status 14). */
    @Override
    public void disconnect() {
        boolean wasConnected = connected;
        connected = false;
        service = null;
        sessionId = null;
        List<ResultHolder<Status>> waiting;
        synchronized (pendingRequests) {
            waiting = new ArrayList<>(pendingRequests.values());
            pendingRequests.clear();
        }
        for (ResultHolder<Status> holder : waiting) {
            holder.setResult(new Status(14));
        }
        ResultHolder connection;
        ApiOperation stop;
        synchronized (sessionLock) {
            connection = connectionResultHolder;
            connectionResultHolder = null;
            stop = pendingStopOperation;
            pendingStopOperation = null;
        }
        if (connection != null) {
            connection.setResult(new ApplicationResultImpl(new Status(14)));
        }
        if (stop != null) {
            stop.setResult(new Status(14));
        }
        synchronized (messageReceivedCallbacks) {
            messageReceivedCallbacks.clear();
        }
        if (wasConnected && listener != null) {
            listener.onDisconnected(0);
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** Throws IllegalStateException when the client is not connected to the device. */
    void checkConnectivity() {
        if (!connected || service == null) {
            throw new IllegalStateException("Not connected to a device");
        }
    }

    CastDeviceService getService() {
        checkConnectivity();
        return service;
    }

    /** The launch or join that waits for the device to connect the application. */
    void setConnectionResultHolder(ResultHolder holder) {
        synchronized (sessionLock) {
            if (connectionResultHolder != null) {
                // A newer launch or join replaces the older one, which ends as interrupted.
                connectionResultHolder.setResult(new ApplicationResultImpl(new Status(2002)));
            }
            connectionResultHolder = holder;
        }
    }

    /** Unregisters the namespace's receiver; the service hears of it only if one was registered. */
    void removeMessageReceivedCallbacks(String namespace) throws RemoteException {
        Preconditions4.checkNotEmpty(namespace);
        MessageReceiver removed;
        synchronized (messageReceivedCallbacks) {
            removed = messageReceivedCallbacks.remove(namespace);
        }
        if (removed != null && service != null) {
            service.unregisterNamespace(namespace);
        }
    }

    String getSessionId() {
        return sessionId;
    }

    /** The device launched or joined the application. */
    void onApplicationConnected(final ApplicationMetadata metadata, String newSessionId, final boolean wasLaunched) {
        sessionId = newSessionId;
        ResultHolder holder;
        synchronized (sessionLock) {
            holder = connectionResultHolder;
            connectionResultHolder = null;
        }
        if (listener != null) {
            listener.onApplicationMetadataChanged(metadata);
        }
        if (holder != null) {
            holder.setResult(new CastSessionResult() {
                @Override
                public ApplicationMetadata getApplicationMetadata() {
                    return metadata;
                }

                @Override
                public boolean getWasLaunched() {
                    return wasLaunched;
                }

                @Override
                public Status getStatus() {
                    return new Status(Status.SUCCESS);
                }
            });
        }
    }

    /** The launch or join failed with the device's status code. */
    void onApplicationConnectionFailed(int statusCode) {
        ResultHolder holder;
        synchronized (sessionLock) {
            holder = connectionResultHolder;
            connectionResultHolder = null;
        }
        if (holder != null) {
            holder.setResult(new ApplicationResultImpl(new Status(statusCode)));
        }
    }

    /** The device stopped the application (answer to a stop). */
    void onApplicationStopped(int statusCode) {
        sessionId = null;
        ApiOperation stop;
        synchronized (sessionLock) {
            stop = pendingStopOperation;
            pendingStopOperation = null;
        }
        if (stop != null) {
            stop.setResult(new Status(statusCode));
        }
    }

    /** A message arrived on a namespace: its receiver, if any, gets it. */
    void onMessageReceived(String namespace, String message) {
        MessageReceiver receiver;
        synchronized (messageReceivedCallbacks) {
            receiver = messageReceivedCallbacks.get(namespace);
        }
        if (receiver != null) {
            receiver.onMessageReceived(castDevice, message);
        }
    }

    /** The device answered a sent message: its pending request ends with the status code. */
    void onMessageSent(long requestId, int statusCode) {
        ResultHolder<Status> holder;
        synchronized (pendingRequests) {
            holder = pendingRequests.remove(requestId);
        }
        if (holder != null) {
            holder.setResult(new Status(statusCode));
        }
    }

    /** The receiver's volume or mute state changed. */
    void onVolumeChanged(double newVolume, boolean newMute) {
        volume = newVolume;
        mute = newMute;
        if (listener != null) {
            listener.onApplicationStatusChanged();
        }
    }
}
