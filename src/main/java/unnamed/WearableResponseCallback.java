/*
 * Declares the Binder callbacks through which results of wearable operations arrive, one method
 * per result type. Each method takes a single response object, a DataHolder or a Status. Several
 * of these response types are parceled by the Creator classes in this package, each with ints
 * under field ids 1 and 2 and a payload under id 3. Every method declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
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

public interface WearableResponseCallback extends IInterface {
    void onAddLocalCapability(AddLocalCapabilityResponse addLocalCapabilityResponse) throws RemoteException;

    void onAllCapabilities(GetAllCapabilitiesResponse getAllCapabilitiesResponse) throws RemoteException;

    void onCapability(GetCapabilityResponse getCapabilityResponse) throws RemoteException;

    void onChannelInputStream(GetChannelInputStreamResponse getChannelInputStreamResponse) throws RemoteException;

    void onChannelOutputStream(GetChannelOutputStreamResponse getChannelOutputStreamResponse) throws RemoteException;

    void onChannelReceiveFile(ChannelReceiveFileResponse channelReceiveFileResponse) throws RemoteException;

    void onChannelSendFile(ChannelSendFileResponse channelSendFileResponse) throws RemoteException;

    void onCloseChannel(CloseChannelResponse closeChannelResponse) throws RemoteException;

    /**
     * Takes the same CloseChannelResponse type as onCloseChannel; only the method invoked tells
     * the two apart.
     */
    void onCloseChannelCompleted(CloseChannelResponse closeChannelResponse) throws RemoteException;

    void onCloudSyncOptInOutDone(GetCloudSyncOptInOutDoneResponse getCloudSyncOptInOutDoneResponse) throws RemoteException;

    void onCloudSyncOptInStatus(GetCloudSyncOptInStatusResponse getCloudSyncOptInStatusResponse) throws RemoteException;

    /**
     * The response arrives with fields 1 and 2 as ints and the setting as a boolean in field 3.
     */
    void onCloudSyncSetting(GetCloudSyncSettingResponse getCloudSyncSettingResponse) throws RemoteException;

    /**
     * The nested ConnectionConfiguration in field 3 may be null when the sender omitted it.
     */
    void onConfig(GetConfigResponse getConfigResponse) throws RemoteException;

    /**
     * Field 3 holds an array of configurations, or null if absent.
     */
    void onConfigs(GetConfigsResponse getConfigsResponse) throws RemoteException;

    /**
     * Field 3 holds a list of NodeParcelable, or null if absent.
     */
    void onConnectedNodes(GetConnectedNodesResponse getConnectedNodesResponse) throws RemoteException;

    /**
     * Unlike most methods here, receives a DataHolder rather than a response object.
     */
    void onDataHolder(DataHolder dataHolder) throws RemoteException;

    /**
     * Field 3 holds a DataItemParcelable, or null if absent.
     */
    void onDataItem(GetDataItemResponse getDataItemResponse) throws RemoteException;

    void onDeleteDataItems(DeleteDataItemsResponse deleteDataItemsResponse) throws RemoteException;

    /**
     * Field 3 holds a ParcelFileDescriptor, or null if absent.
     */
    void onFdForAsset(GetFdForAssetResponse getFdForAssetResponse) throws RemoteException;

    /**
     * Field 3 holds a NodeParcelable, or null if absent.
     */
    void onLocalNode(GetLocalNodeResponse getLocalNodeResponse) throws RemoteException;

    void onOpenChannel(OpenChannelResponse openChannelResponse) throws RemoteException;

    void onPutData(PutDataResponse putDataResponse) throws RemoteException;

    void onRemoveLocalCapability(RemoveLocalCapabilityResponse removeLocalCapabilityResponse) throws RemoteException;

    void onSendMessage(SendMessageResponse sendMessageResponse) throws RemoteException;

    /**
     * Receives a bare Status with no response payload.
     */
    void onStatus(Status status) throws RemoteException;

    void onStorageInfo(StorageInfoResponse storageInfoResponse) throws RemoteException;
}
