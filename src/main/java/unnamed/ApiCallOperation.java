package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An API call whose operations are written against ApiResponse: the client the GoogleApiClient
 * holds for the API is handed to doExecute(ApiResponse).
 */
public abstract class ApiCallOperation<R extends Result2, C extends ApiResponse> extends ApiMethod<R, ApiClient> {
    protected ApiCallOperation(Api<?> api, GoogleApiClient client) {
        super(api, client);
    }

    protected abstract void doExecute(ApiResponse apiResponse) throws RemoteException;

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        doExecute((ApiResponse) apiClient);
    }
}
