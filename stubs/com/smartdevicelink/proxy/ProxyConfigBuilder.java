// Stand-in for the SmartDeviceLink (SDL) Android library's proxy builder
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. Collects the registration values for a ProxyConfig.
package com.smartdevicelink.proxy;

import java.util.Vector;

import android.content.Context;

import com.smartdevicelink.proxy.rpc.CarInfo;
import com.smartdevicelink.proxy.rpc.enums.Language;

public class ProxyConfigBuilder {
    final ProxyListener listener;
    final String appId;
    final String appName;
    final boolean isMediaApp;
    final Context context;
    public Language hmiLanguage = Language.EN_US;
    public Language language = Language.EN_US;
    public Vector<String> serviceTypes;
    public Vector<CarInfo> carInfos;

    public ProxyConfigBuilder(ProxyListener listener, String appId, String appName, boolean isMediaApp, Context context) {
        this.listener = listener;
        this.appId = appId;
        this.appName = appName;
        this.isMediaApp = isMediaApp;
        this.context = context;
    }
}
