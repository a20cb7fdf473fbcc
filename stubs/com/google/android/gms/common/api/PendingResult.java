// Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api), which no
// Maven Central package serves. Calls of the stand-in finish at once, so the result is known when
// it is made; a(TimeUnit) is await and a(ResultCallback) is setResultCallback.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R a(TimeUnit unit) {
        return result;
    }

    public void a(ResultCallback<? super R> callback) {
        callback.a(result);
    }
}
