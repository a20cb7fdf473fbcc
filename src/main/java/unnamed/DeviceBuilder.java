/*
 * Mutable holder for Gaia device fields. The constructor sets identity, name, state and type and
 * fills every other field with a default that callers may overwrite before use.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.DeviceType;
import com.spotify.mobile.android.connect.model.DeviceState.GaiaDeviceState;
import com.spotify.mobile.android.connect.model.DeviceType.GaiaTypes;
import com.spotify.mobile.android.connect.model.GaiaDeviceCapability;
import com.spotify.mobile.android.connect.model.GaiaDeviceIncarnation;

import java.util.Collections;
import java.util.List;

public final class DeviceBuilder {

    public List<GaiaDeviceCapability> capabilities;
    public String identifier;
    public String brand;
    public String model;
    public String productName;
    public String versionName;
    public String name;
    public String displayName;
    public List<GaiaDeviceIncarnation> incarnations;
    public DeviceState.GaiaDeviceState state;
    public DeviceType.GaiaTypes type;
    public boolean enabled;
    public boolean connectable;
    public boolean active;
    public boolean visible;
    public boolean removable;

    public DeviceBuilder(String deviceId,
                  String name,
                  DeviceState.GaiaDeviceState state,
                  DeviceType.GaiaTypes type) {
        this.name = name;
        // displayName starts equal to name and must be changed separately if name is later
        // reassigned.
        displayName = name;
        identifier = deviceId;
        this.state = state;
        this.type = type;
        // All five flags start true.
        enabled = true;
        connectable = true;
        active = true;
        visible = true;
        removable = true;
        // Brand and model default to "UNKNOWN", while versionName and productName default to empty
        // strings.
        brand = "UNKNOWN";
        model = "UNKNOWN";
        versionName = "";
        productName = "";
        // Collections.emptyList is immutable, so callers must assign a new list rather than add to
        // these defaults.
        incarnations = Collections.emptyList();
        capabilities = Collections.emptyList();
    }
}
