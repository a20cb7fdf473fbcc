package com.spotify.mobile.android.util.connectivity;

/**
 * The kind of network the device is on. mCellular marks mobile data (where data costs), mIsp a
 * fixed line through an internet provider (wifi, ethernet), where precaching may download.
 */
public enum ConnectionType {
    UNKNOWN("unknown", false, false),
    NONE("none", false, false),
    GPRS("gprs", true, false),
    EDGE("edge", true, false),
    MOBILE_3G("3g", true, false),
    MOBILE_4G("4g", true, false),
    WIFI("wifi", false, true),
    ETHERNET("ethernet", false, true);

    public final String mName;
    public final boolean mCellular;
    public final boolean mIsp;

    ConnectionType(String name, boolean cellular, boolean isp) {
        mName = name;
        mCellular = cellular;
        mIsp = isp;
    }
}
