/*
 * Serves as a wearable response callback that only reacts to status results. It is a Binder whose
 * asBinder() returns itself, so the object that receives the callbacks is the one passed as the
 * binder. Of all the response methods, only onStatus does anything: it passes the status to
 * onStatusReceived, which subclasses implement. Each other response arrives at an empty method and
 * is dropped, so a subclass that needs one of them must override that method itself.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AddLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;
import com.google.android.gms.wearable.internal.ChannelSendFileResponse;
import com.google.android.gms.wearable.internal.CloseChannelResponse;
import com.google.android.gms.wearable.internal.DeleteDataItemsResponse;
import com.google.android.gms.wearable.internal.GetAllCapabilitiesResponse;
import com.google.android.gms.wearable.internal.GetCapabilityResponse;
import com.google.android.gms.wearable.internal.GetChannelInputStreamResponse;
import com.google.android.gms.wearable.internal.GetChannelOutputStreamResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInOutDoneResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInStatusResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncSettingResponse;
import com.google.android.gms.wearable.internal.GetConfigResponse;
import com.google.android.gms.wearable.internal.GetConfigsResponse;
import com.google.android.gms.wearable.internal.GetConnectedNodesResponse;
import com.google.android.gms.wearable.internal.GetDataItemResponse;
import com.google.android.gms.wearable.internal.GetFdForAssetResponse;
import com.google.android.gms.wearable.internal.GetLocalNodeResponse;
import com.google.android.gms.wearable.internal.OpenChannelResponse;
import com.google.android.gms.wearable.internal.PutDataResponse;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.google.android.gms.wearable.internal.StorageInfoResponse;
import android.os.Binder;
import android.os.IBinder;

/**
 * A response callback that only cares about plain status results: onStatus is handed to
 * onStatusReceived, and every other response is ignored.
 */
abstract class BaseStatusCallback extends Binder implements WearableResponseCallback {
    /**
     * Called once for each status delivered through onStatus; subclasses put their whole handling
     * of the result here.
     */
    public abstract void onStatusReceived(Status status);

    @Override
    public IBinder asBinder() {
        // Returns this object itself, so no separate stub wraps it and the callbacks land directly
        // on these methods.
        return this;
    }

    /**
     * The empty bodies from here on satisfy the interface; none of them throws, despite the
     * declared RemoteException.
     */
    @Override
    public void onAddLocalCapability(AddLocalCapabilityResponse addLocalCapabilityResponse) throws RemoteException {
    }

    @Override
    public void onAllCapabilities(GetAllCapabilitiesResponse getAllCapabilitiesResponse) throws RemoteException {
    }

    @Override
    public void onCapability(GetCapabilityResponse getCapabilityResponse) throws RemoteException {
    }

    @Override
    public void onChannelInputStream(GetChannelInputStreamResponse getChannelInputStreamResponse) throws RemoteException {
    }

    @Override
    public void onChannelOutputStream(GetChannelOutputStreamResponse getChannelOutputStreamResponse) throws RemoteException {
    }

    @Override
    public void onChannelReceiveFile(ChannelReceiveFileResponse channelReceiveFileResponse) throws RemoteException {
    }

    @Override
    public void onChannelSendFile(ChannelSendFileResponse channelSendFileResponse) throws RemoteException {
    }

    @Override
    public void onCloseChannel(CloseChannelResponse closeChannelResponse) throws RemoteException {
    }

    @Override
    public void onCloseChannelCompleted(CloseChannelResponse closeChannelResponse) throws RemoteException {
    }

    @Override
    public void onCloudSyncOptInOutDone(GetCloudSyncOptInOutDoneResponse getCloudSyncOptInOutDoneResponse) throws RemoteException {
    }

    @Override
    public void onCloudSyncOptInStatus(GetCloudSyncOptInStatusResponse getCloudSyncOptInStatusResponse) throws RemoteException {
    }

    @Override
    public void onCloudSyncSetting(GetCloudSyncSettingResponse getCloudSyncSettingResponse) throws RemoteException {
    }

    @Override
    public void onConfig(GetConfigResponse getConfigResponse) throws RemoteException {
    }

    @Override
    public void onConfigs(GetConfigsResponse getConfigsResponse) throws RemoteException {
    }

    @Override
    public void onConnectedNodes(GetConnectedNodesResponse getConnectedNodesResponse) throws RemoteException {
    }

    /**
     * A data holder result is ignored like the others; nothing here reads or releases it.
     */
    @Override
    public void onDataHolder(DataHolder dataHolder) throws RemoteException {
    }

    @Override
    public void onDataItem(GetDataItemResponse getDataItemResponse) throws RemoteException {
    }

    @Override
    public void onDeleteDataItems(DeleteDataItemsResponse deleteDataItemsResponse) throws RemoteException {
    }

    @Override
    public void onFdForAsset(GetFdForAssetResponse getFdForAssetResponse) throws RemoteException {
    }

    @Override
    public void onLocalNode(GetLocalNodeResponse getLocalNodeResponse) throws RemoteException {
    }

    @Override
    public void onOpenChannel(OpenChannelResponse openChannelResponse) throws RemoteException {
    }

    @Override
    public void onPutData(PutDataResponse putDataResponse) throws RemoteException {
    }

    @Override
    public void onRemoveLocalCapability(RemoveLocalCapabilityResponse removeLocalCapabilityResponse) throws RemoteException {
    }

    @Override
    public void onSendMessage(SendMessageResponse sendMessageResponse) throws RemoteException {
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        // The status is passed on unchanged, and no check is made here on whether it reports
        // success.
        onStatusReceived(status);
    }

    /**
     * The last of the ignored responses; a storage info result never reaches onStatusReceived.
     */
    @Override
    public void onStorageInfo(StorageInfoResponse storageInfoResponse) throws RemoteException {
    }
}
