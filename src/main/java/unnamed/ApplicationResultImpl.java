/*
 * Failed-result holder for session operations: it carries only the Status it was built with,
 * reports null metadata and reports that nothing was launched.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

final class ApplicationResultImpl implements CastSessionResult {
  private Status status;

  ApplicationResultImpl(Status status_) {
    status = status_;
  }

  @Override
  public final ApplicationMetadata getApplicationMetadata() {
    return null;
  }

  @Override
  public final boolean getWasLaunched() {
    return false;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
