package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * A Cast call whose result is a plain Status (stop, send message): a failure is its status.
 */
abstract class ApiOperation extends CastOperation<Status> {
    ApiOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }

    public void execute(CastClient castClient) throws RemoteException {
    }

    @Override
    protected void doExecute(ApiResponse apiResponse) throws RemoteException {
        execute((CastClient) apiResponse);
    }
}
