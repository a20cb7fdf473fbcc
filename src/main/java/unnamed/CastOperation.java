/*
 * Base for cast API calls run against a CastClient; failWithError completes the call with status
 * 2001.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class CastOperation<R extends Result2> extends ApiCallOperation<R, CastClient> {
  public CastOperation(GoogleApiClient googleApiClient_) {
    super(Cast.API, googleApiClient_);
  }

  // Convenience method for failed callbacks.
  public final void failWithError() {
    setResult(createFailedResult(new Status(2001)));
  }
}
