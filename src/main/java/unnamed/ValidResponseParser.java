/*
 * Turns an HTTP reply from the invite code check into a ValidResponse, using the validator's
 * mapper for the JSON body.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.spotify.mobile.android.service.flow.invite.model.ValidResponse;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;
import okhttp3.Response;
import rx.functions.Func1;

final class ValidResponseParser implements Func1<Response, ValidResponse> {
    private InviteCodeValidator validator;

    ValidResponseParser(InviteCodeValidator validator) {
        this.validator = validator;
    }

    private ValidResponse parse(Response response) {
        // A 404 counts as an unknown code. The body is closed and a not-valid result goes to
        // onNext, so the user sees a field error rather than the retry dialog.
        if (response.code() == 404) {
            response.body().close();
            return new ValidResponse(false, null);
        } else if (response.code() != 200) {
            response.body().close();
            throw OnErrorThrowable.from(new IOException("Response code: " + response.code()));
        } else {
            try {
                return this.validator.mapper.readValue(new String(response.body().bytes(), Charsets.UTF_8), ValidResponse.class);
            } catch (IOException e) {
                throw OnErrorThrowable.from(e);
            }
        }
    }

    @Override
    public final ValidResponse call(Response response) {
        return parse(response);
    }
}
