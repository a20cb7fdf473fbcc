// Stand-in for the SmartDeviceLink (SDL) Android library's ClockTime (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. A media clock time.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcStruct;

public class ClockTime extends RpcStruct {

    public void setHours(Integer value) {
        setParameter("hours", value);
    }

    public Integer getHours() {
        return getParameter("hours");
    }

    public void setMinutes(Integer value) {
        setParameter("minutes", value);
    }

    public Integer getMinutes() {
        return getParameter("minutes");
    }

    public void setSeconds(Integer value) {
        setParameter("seconds", value);
    }

    public Integer getSeconds() {
        return getParameter("seconds");
    }
}
