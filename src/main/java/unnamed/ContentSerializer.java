/*
 * Serializes Content model values as parcels by handing the generated AutoValue parcel creator to
 * ParcelableSerializer.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.AutoValue_Content;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Content;

public final class ContentSerializer extends ParcelableSerializer<Content> {
    public ContentSerializer() {
        super(AutoValue_Content.CREATOR);
    }
}
