/*
 * Callback that receives a Google Play services Result through onResult.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface ResultCallback {
    void onResult(Result result);
}
