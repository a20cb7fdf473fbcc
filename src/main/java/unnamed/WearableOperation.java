package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * A call to the wearable API: run against the WearableClient of the GoogleApiClient; the service's
 * answer is delivered to it as a ResultReceiver, and a call that cannot run gets createResult's
 * result for the failure status.
 */
public abstract class WearableOperation<R extends Result2> extends ApiMethod<R, ApiClient> implements ResultReceiver<R> {
    protected WearableOperation(GoogleApiClient googleApiClient) {
        super(WearableClient.API, googleApiClient);
    }

    protected abstract Result2 createResult(Status status);

    protected abstract void execute(ApiClient apiClient) throws RemoteException;

    @Override
    @SuppressWarnings("unchecked")
    protected final R createFailedResult(Status status) {
        return (R) createResult(status);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        execute(apiClient);
    }

    @Override
    public void deliver(R result) {
        setResult(result);
    }
}
