// Stand-in for Google Play services' SignInHubActivity (com.google.android.gms.auth.api.signin
// .internal), which no Maven Central package serves. Google sign-in needs Play services, which is
// missing here: the activity answers every sign-in request as cancelled and finishes. a() and b()
// give the result code and data it sets.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultData = new Intent();
        resultData.putExtra("errorCode", 12501);
        setResult(resultCode, resultData);
        finish();
    }

    public static int a(SignInHubActivity activity) {
        return activity.resultCode;
    }

    public static Intent b(SignInHubActivity activity) {
        return activity.resultData;
    }
}
