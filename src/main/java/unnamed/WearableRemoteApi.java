/*
 * Lists the calls the wearable service accepts over a binder. Each takes a
 * WearableResponseCallback first, returns void and declares RemoteException, so answers come back
 * through the callback, not return values. ListenerRegistry gets an instance from
 * WearableRemoteApiStub.asInterface on a binder, and MessageApiImpl gets one from
 * WearableClient.getService.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.internal.AddListenerRequest;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.RemoveListenerRequest;

/**
 * An interface which is implemented by the Wearable IPC server.
 */
public interface WearableRemoteApi extends IInterface {

    /**
     * Needs nothing but the callback, like disconnect, startSync, flush and ping below.
     */
    void init(WearableResponseCallback callback) throws RemoteException;
    /**
     * Takes a byte mode, unlike setNodeMode, which takes an int mode along with a node id.
     */
    void setMode(WearableResponseCallback callback, byte mode) throws RemoteException;
    void setTimeout(WearableResponseCallback callback, int timeout) throws RemoteException;
    void sendUri(WearableResponseCallback callback, Uri uri) throws RemoteException;
    /**
     * Same as sendUri plus an int of flags; removeUri and removeUriWithFlags below follow the same
     * pairing.
     */
    void sendUriWithFlags(WearableResponseCallback callback, Uri uri, int flags) throws RemoteException;
    void putAsset(WearableResponseCallback callback, Asset asset) throws RemoteException;
    void configureConnection(WearableResponseCallback callback, ConnectionConfiguration connectionConfig) throws RemoteException;
    void putDataItem(WearableResponseCallback callback, PutDataRequest dataRequest) throws RemoteException;
    /**
     * ListenerRegistry calls this with an IgnoringStatusCallback when re-adding stored listeners,
     * so in that path only a thrown RemoteException signals failure.
     */
    void addListener(WearableResponseCallback callback, AddListenerRequest params) throws RemoteException;
    void sendAncsNotification(WearableResponseCallback callback, AncsNotificationParcelable notification) throws RemoteException;
    /**
     * Counterpart of addListener; RemoveListenerRequestCreator shows its request holds a version
     * int and the listener's binder.
     */
    void removeListener(WearableResponseCallback callback, RemoveListenerRequest params) throws RemoteException;
    /**
     * Shares its callback, progress callback and asset URI arguments with unregisterListener.
     */
    void registerListener(WearableResponseCallback callback, ProgressCallback progressCallback, String assetUri) throws RemoteException;
    void connectToNode(WearableResponseCallback callback, String nodeId) throws RemoteException;
    void setNodeMode(WearableResponseCallback callback, String nodeId, int mode) throws RemoteException;
    void sendFileDescriptor(WearableResponseCallback callback, String nodeId, ParcelFileDescriptor descriptor) throws RemoteException;
    /**
     * Variant of sendFileDescriptor that adds a long offset and a long length.
     */
    void sendFileWithRange(WearableResponseCallback callback, String nodeId, ParcelFileDescriptor descriptor, long offset, long length) throws RemoteException;
    /**
     * Takes two strings, while removeCapability takes only one.
     */
    void addCapability(WearableResponseCallback callback, String device, String capability) throws RemoteException;
    /**
     * MessageApiImpl passes a SendMessageCallback here. That callback turns either a
     * SendMessageResponse (status b, request id c) or a bare Status (request id -1) into a
     * MessageResult.
     */
    void sendMessage(WearableResponseCallback callback, String nodeId, String message, byte[] data) throws RemoteException;
    void setConnectionAllowed(WearableResponseCallback callback, boolean connectionFlag) throws RemoteException;
    void disconnect(WearableResponseCallback callback) throws RemoteException;
    void setPriority(WearableResponseCallback callback, int priority) throws RemoteException;
    void removeUri(WearableResponseCallback callback, Uri uri) throws RemoteException;
    void removeUriWithFlags(WearableResponseCallback callback, Uri uri, int flags) throws RemoteException;
    /**
     * Takes a ConnectionConfiguration, like configureConnection above.
     */
    void updateConnectionConfig(WearableResponseCallback callback, ConnectionConfiguration params) throws RemoteException;
    void unregisterListener(WearableResponseCallback callback, ProgressCallback progressCallback, String assetUri) throws RemoteException;
    void removeNode(WearableResponseCallback callback, String nodeId) throws RemoteException;
    /**
     * Like setNodeMode, pairs a node id with an int.
     */
    void setNodeState(WearableResponseCallback callback, String nodeId, int state) throws RemoteException;
    void setDebugMode(WearableResponseCallback callback, boolean enable) throws RemoteException;
    void startSync(WearableResponseCallback callback) throws RemoteException;
    void setSyncInterval(WearableResponseCallback callback, int interval) throws RemoteException;
    void syncUri(WearableResponseCallback callback, Uri uri) throws RemoteException;
    void removeCapability(WearableResponseCallback callback, String capability) throws RemoteException;
    /**
     * From here to the end, each call takes only the callback or the callback plus one string.
     */
    void getLocalNode(WearableResponseCallback callback) throws RemoteException;
    void getCapability(WearableResponseCallback callback, String capability) throws RemoteException;
    void getConnectedNodes(WearableResponseCallback callback) throws RemoteException;
    /**
     * getDataItem and deleteDataItems both take a data-item path string.
     */
    void getDataItem(WearableResponseCallback callback, String dataItemPath) throws RemoteException;
    void getAllDataItems(WearableResponseCallback callback) throws RemoteException;
    void deleteDataItems(WearableResponseCallback callback, String dataItemPath) throws RemoteException;
    void getConfig(WearableResponseCallback callback) throws RemoteException;
    void getStorageInfo(WearableResponseCallback callback) throws RemoteException;
    void flush(WearableResponseCallback callback) throws RemoteException;
    void pause(WearableResponseCallback callback) throws RemoteException;
    void resume(WearableResponseCallback callback) throws RemoteException;
    void enableNotifications(WearableResponseCallback callback) throws RemoteException;
    void disableNotifications(WearableResponseCallback callback) throws RemoteException;
    void startAncs(WearableResponseCallback callback) throws RemoteException;
    void stopAncs(WearableResponseCallback callback) throws RemoteException;
    void ping(WearableResponseCallback callback) throws RemoteException;
}
