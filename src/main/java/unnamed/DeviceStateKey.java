/*
 * Value key built from a device state's string form, two flags and a tag; equals and hashCode
 * agree over all four fields.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DeviceState;

final class DeviceStateKey {
    private String stateName;
    private boolean firstFlag;
    private boolean secondFlag;
    private String tag;

    DeviceStateKey(DeviceState deviceState, boolean firstFlag, boolean secondFlag, String tag) {
        // deviceState must not be null, and neither must tag, since equals and hashCode
        // dereference it.
        this.stateName = deviceState.toString();
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeviceStateKey other = (DeviceStateKey) obj;
        if (this.firstFlag != other.firstFlag || this.secondFlag != other.secondFlag || !this.stateName.equals(other.stateName)) {
            return false;
        }
        if (!this.tag.equals(other.tag)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int secondBit = 1;
        int hashCode = this.stateName.hashCode() * 31;
        int firstBit = this.firstFlag ? 1 : 0;
        if (!this.secondFlag) {
            secondBit = 0;
        }
        // Standard 31-multiplier combination. Example: flags true and false give ((h*31 + 1)*31 +
        // 0)*31 + tagHash, where h is the state name's hash.
        return (((hashCode + firstBit) * 31) + secondBit) * 31 + this.tag.hashCode();
    }
}
