// Stand-in for the SmartDeviceLink (SDL) Android library's media-app proxy
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. Holds what the app registers with (name, spoken name, voice synonyms, languages, id);
// everything else is BaseProxy.
package com.smartdevicelink.proxy;

import java.util.Vector;

import android.content.Context;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.proxy.rpc.CarInfo;
import com.smartdevicelink.proxy.rpc.enums.Language;

public class SdlProxy extends BaseProxy {
    public final String appName;
    public final Vector<CarInfo> ttsName;
    public final Vector<String> vrSynonyms;
    public final boolean isMediaApp;
    public final Language language;
    public final Language hmiLanguage;
    public final String appId;

    public SdlProxy(ProxyListener listener, String appName, Vector<CarInfo> ttsName, Vector<String> vrSynonyms,
            boolean isMediaApp, Language language, Language hmiLanguage, String appId, Context context)
            throws SdlException {
        super(listener);
        if (appName == null || appId == null) {
            throw new SdlException("app name and id are required");
        }
        this.appName = appName;
        this.ttsName = ttsName;
        this.vrSynonyms = vrSynonyms;
        this.isMediaApp = isMediaApp;
        this.language = language;
        this.hmiLanguage = hmiLanguage;
        this.appId = appId;
    }
}
