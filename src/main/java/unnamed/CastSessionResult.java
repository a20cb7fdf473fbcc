/*
 * A Cast session result carrying the application metadata and whether a launch happened.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;

public interface CastSessionResult extends ApiResult {
    ApplicationMetadata getApplicationMetadata();

    boolean getWasLaunched();
}
