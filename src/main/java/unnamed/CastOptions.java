/*
 * Holds the device and listener taken from a CastOptionsBuilder. The public constructor ignores
 * its byte argument and only forwards to the private one.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public final class CastOptions implements CastOptionsProvider {
  final CastDevice castDevice;
  final CastListener listener;

  private CastOptions(CastOptionsBuilder options_) {
    castDevice = options_.castDevice;
    listener = options_.listener;
  }

  public CastOptions(CastOptionsBuilder options_, byte marker) {
    this(options_);
  }
}
