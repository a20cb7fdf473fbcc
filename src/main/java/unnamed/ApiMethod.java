package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * One call to an API: run against the API's client when the GoogleApiClient executes it; its
 * result is set when the service answers, or is the failed result when the client is missing or
 * the call throws.
 */
public abstract class ApiMethod<R extends Result2, C extends ApiClient> implements PendingResult<R>, ResultHolder<R>, Runnable {

    static final Status CLIENT_MISSING = new Status(17);
    static final Status INTERNAL_ERROR = new Status(8);

    private final Api<?> api;
    private final GoogleApiClient client;
    private R result;
    private ResultCallback3 callback;

    protected ApiMethod(Api<?> api, GoogleApiClient client) {
        this.api = api;
        this.client = client;
    }

    protected abstract R createFailedResult(Status status);

    protected abstract void doExecute(C apiClient) throws RemoteException;

    /** Runs the call against the API's client in the GoogleApiClient. */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        C apiClient = (C) client.getClient(api.getClientKey());
        if (apiClient == null || !apiClient.isConnected()) {
            setResult(createFailedResult(CLIENT_MISSING));
            return;
        }
        try {
            doExecute(apiClient);
        } catch (RemoteException | RuntimeException e) {
            setResult(createFailedResult(INTERNAL_ERROR));
        }
    }

    @Override
    public void setResult(R result) {
        ResultCallback3 deliverTo;
        synchronized (this) {
            if (this.result != null) {
                return;
            }
            this.result = result;
            deliverTo = callback;
            callback = null;
        }
        if (deliverTo != null) {
            deliverTo.onResult(result);
        }
    }

    @Override
    public void setResultCallback(ResultCallback3 resultCallback) {
        R done;
        synchronized (this) {
            done = result;
            if (done == null) {
                callback = resultCallback;
                return;
            }
        }
        resultCallback.onResult(done);
    }

    @Override
    public synchronized R getResult() {
        return result;
    }

    @Override
    public synchronized boolean isDone() {
        return result != null;
    }
}
