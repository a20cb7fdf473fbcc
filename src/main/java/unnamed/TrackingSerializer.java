/*
 * Serializes Tracking model values as parcels by giving the generated AutoValue parcel creator to
 * ParcelableSerializer.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.AutoValue_Tracking;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Tracking;

public final class TrackingSerializer extends ParcelableSerializer<Tracking> {
    public TrackingSerializer() {
        super(AutoValue_Tracking.CREATOR);
    }
}
