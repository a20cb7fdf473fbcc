/*
 * Holds int IDs for four raw resources, passed by field to Resources.openRawResource or
 * openRawResourceFd.
 */
package io.intercom.android.sdk;

public final class R$raw {
    public static final int intercom_birdy_done_1 = 0x7f09000b;
    public static final int intercom_wood_done_1 = 0x7f09000c;
    public static final int intercom_wood_done_2 = 0x7f09000d;
    public static final int intercom_wood_done_3 = 0x7f09000e;
}
