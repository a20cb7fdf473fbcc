package unnamed;

import com.spotify.mobile.android.provider.Metadata;

/** Turns the int offline states of the models back into the names the core's messages carry. */
public final class OfflineStateMapper {
    private OfflineStateMapper() {
    }

    public static String toProtoValue(int offlineState) {
        return Metadata.OfflineSync.name(offlineState);
    }

    public static String toProto(int offlineState) {
        return toProtoValue(offlineState);
    }
}
