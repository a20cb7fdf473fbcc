/*
 * Collects the device and listener for CastOptions and rejects either one when it is null, so both
 * start out set.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;
import com.google.common.base.Preconditions;

public final class CastOptionsBuilder {
  CastDevice castDevice;
  CastListener listener;

  public CastOptionsBuilder(CastDevice castDevice_, CastListener listener_) {
    Preconditions.checkNotNull(castDevice_, "CastDevice parameter cannot be null");
    Preconditions.checkNotNull(listener_, "CastListener parameter cannot be null");
    castDevice = castDevice_;
    listener = listener_;
  }
}
