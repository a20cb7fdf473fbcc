// Stand-in for the SmartDeviceLink (SDL) Android library's built proxy configuration
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. The values a ProxyConfigBuilder collected, fixed.
package com.smartdevicelink.proxy;

import java.util.Vector;

import android.content.Context;

import com.smartdevicelink.proxy.rpc.CarInfo;
import com.smartdevicelink.proxy.rpc.enums.Language;

public class ProxyConfig {
    public final ProxyListener listener;
    public final String appId;
    public final String appName;
    public final boolean isMediaApp;
    public final Context context;
    public final Language hmiLanguage;
    public final Language language;
    public final Vector<String> serviceTypes;
    public final Vector<CarInfo> carInfos;

    /** The byte only tells this constructor apart from others of the library; it is not used. */
    public ProxyConfig(ProxyConfigBuilder builder, byte unused) {
        this.listener = builder.listener;
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.isMediaApp = builder.isMediaApp;
        this.context = builder.context;
        this.hmiLanguage = builder.hmiLanguage;
        this.language = builder.language;
        this.serviceTypes = builder.serviceTypes;
        this.carInfos = builder.carInfos;
    }
}
