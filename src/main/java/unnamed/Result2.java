package unnamed;

import com.google.android.gms.common.api.Result;

/** The result of a call to a Google Play services API (a Status is one). */
public interface Result2 extends Result {
}
