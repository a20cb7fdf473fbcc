/*
 * Status callback whose handler discards every Status it is given; ListenerRegistry uses it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class IgnoringStatusCallback extends BaseStatusCallback {
    @Override
    public final void onStatusReceived(Status status) {
    }
}
