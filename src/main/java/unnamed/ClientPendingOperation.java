/*
 * Base for operations run against the sign-in API; it fixes that API to AuthApi.SIGN_IN_API.
 */
package unnamed;
import com.google.android.gms.common.api.GoogleApiClient;

abstract class ClientPendingOperation<R extends Result2> extends ApiMethod<R, SignInClient>
{
    public ClientPendingOperation(GoogleApiClient client)
    {
        super(AuthApi.SIGN_IN_API, client);
    }
}
