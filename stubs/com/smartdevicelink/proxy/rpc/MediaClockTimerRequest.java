// Stand-in for the SmartDeviceLink (SDL) Android library's MediaClockTimerRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Sets or runs the head unit's media clock.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.rpc.enums.UpdateMode;

public class MediaClockTimerRequest extends RpcRequest {
    public MediaClockTimerRequest() {
        super("SetMediaClockTimer");
    }

    public void setStartTime(ClockTime value) {
        setParameter("startTime", value);
    }

    public ClockTime getStartTime() {
        return getParameter("startTime");
    }

    public void setEndTime(ClockTime value) {
        setParameter("endTime", value);
    }

    public ClockTime getEndTime() {
        return getParameter("endTime");
    }

    public void setUpdateMode(UpdateMode value) {
        setParameter("updateMode", value);
    }

    public UpdateMode getUpdateMode() {
        return getParameter("updateMode");
    }
}
