/*
 * Result that carries only a Status; media requests that completed with a code use it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResult implements OperationResult {
  private final Status status;

  StatusResult(Status status_) {
    status = status_;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
