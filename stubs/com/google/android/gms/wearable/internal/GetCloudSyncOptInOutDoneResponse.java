// Stand-in for Google Play services' wearable GetCloudSyncOptInOutDoneResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. An answer carrying only its status code (the app ignores these answers).
package com.google.android.gms.wearable.internal;

public class GetCloudSyncOptInOutDoneResponse {
    /** The status code of the answer. */
    public final int b;

    public GetCloudSyncOptInOutDoneResponse(int statusCode) {
        this.b = statusCode;
    }
}
