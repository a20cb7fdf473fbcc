// Stand-in for the SmartDeviceLink (SDL) Android library's Language (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. The language of the head unit's voice and display.
package com.smartdevicelink.proxy.rpc.enums;

public enum Language {
    EN_US,
    ES_MX,
    FR_CA,
    DE_DE,
    ES_ES,
    EN_GB,
    RU_RU,
    TR_TR,
    PL_PL,
    FR_FR,
    IT_IT,
    SV_SE,
    PT_PT,
    NL_NL,
    EN_AU,
    ZH_CN,
    ZH_TW,
    JA_JP,
    AR_SA,
    KO_KR,
    PT_BR,
    CS_CZ,
    DA_DK,
    NO_NO;
}
