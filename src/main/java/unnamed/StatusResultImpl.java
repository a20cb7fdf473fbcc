/*
 * Result that carries only a Status; media operations use it for their failed results.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResultImpl implements OperationResult {
  private Status status;

  StatusResultImpl(Status status_) {
    status = status_;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
