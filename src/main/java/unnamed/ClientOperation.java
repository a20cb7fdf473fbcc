/*
 * Runs one action on a Google API client and returns its pending status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ClientOperation
{
    PendingResult<Status> execute(GoogleApiClient client);
}
