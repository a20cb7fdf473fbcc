/*
 * Maps a connection type to TRUE only when it is non-null and its cellular flag is set, so a null
 * input yields FALSE.
 */
package unnamed;

import com.spotify.mobile.android.util.connectivity.ConnectionType;

public final class CellularConnectionFilter implements Mapper<ConnectionType, Boolean> {
    @Override
    public final Boolean call(ConnectionType connectionType) {
        boolean z = connectionType != null && connectionType.mCellular;
        return Boolean.valueOf(z);
    }
}
