/*
 * Drives AuthorizationHandler and an AuthorizationSession under Robolectric and records each
 * callback outcome in a list. Each flow first calls validate on a hello. The first test then reads
 * handler.scopes to build its AuthorizationRequest, so validate runs before authorize there.
 * Results arrive through a Handler on the main looper, so every check on outcomes follows an idle
 * of that looper. The consent answer is a local broadcast and needs a second idle to be delivered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.mobile.android.spotlets.appprotocol.authenticator.AccountsActivity;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.HelloDetails;
import com.spotify.mobile.android.spotlets.appprotocol.model.FieldValidator.ValidationException;
import com.spotify.mobile.android.sso.AuthorizationRequest;
import com.spotify.mobile.android.sso.ClientIdentity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-protocol authorization: a partner app's hello is validated, and a request the user must
 * allow opens the accounts screen, whose answer decides the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearAuthorizationTest {

    private Application app;
    private AuthorizationHandler handler;
    /**
     * Callback results in arrival order. A success is stored as "success" and an error as its
     * errorUri only, so the tests compare against error URIs and never see the message.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final AuthCallback callback = new AuthCallback() {
        @Override
        public void onSuccess() {
            outcomes.add("success");
        }

        @Override
        public void onError(String message, String errorUri) {
            outcomes.add(errorUri);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.application;
        // A new handler per test, for the fixed partner package and hash, so one test's validate
        // leaves nothing behind for the next.
        handler = new AuthorizationHandler(new ClientIdentity("com.example.partner", "hash"), app);
    }

    /**
     * A null scopes leaves the key out entirely, which is the missing-scopes case. show_auth_view
     * is stored as the string "true" or "false", not as a Boolean.
     */
    private static HelloDetails hello(String scopes, boolean showAuthView) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("redirect_uri", "partner-app://callback");
        if (scopes != null) {
            extras.put("scopes", scopes);
        }
        extras.put("show_auth_view", Boolean.toString(showAuthView));
        return new HelloDetails("client-1", extras);
    }

    @Test
    public void userAllowsThePartnerOnTheAccountsScreen() throws Exception {
        HelloDetails details = hello("app-remote-control,streaming", true);
        handler.validate(details);
        AuthorizationSession session = AuthorizationSessionProvider.get();

        session.authorize(new AuthorizationRequest("client-1", AuthorizationRequest.ResponseType.TOKEN,
                "partner-app://callback", handler.clientIdentity, null, handler.scopes.toArray(new String[0])),
                new AuthorizationCallbackHandler(handler, new Handler(Looper.getMainLooper()), callback, details,
                        "client-1", "partner-app://callback", session));
        // Runs the work posted to the main looper, so the authorization gets as far as starting
        // the accounts screen before the intent is read.
        ShadowLooper.idleMainLooper();

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AccountsActivity.class.getName(), started.getComponent().getClassName());

        Intent answer = new Intent("com.spotify.mobile.android.spotlets.appprotocol.authenticator.RESULT");
        answer.putExtra("authorized", true);
        LocalBroadcastManager.getInstance(app).sendBroadcast(answer);
        // The local broadcast reaches its receiver only when the main looper is idled; before that
        // the outcome list is still empty.
        ShadowLooper.idleMainLooper();

        assertEquals("success", outcomes.get(0));
    }

    @Test
    public void withoutTheAuthViewTheUserIsNotAsked() throws Exception {
        HelloDetails details = hello("app-remote-control", false);
        handler.validate(details);
        AuthorizationSession session = AuthorizationSessionProvider.get();
        session.authorize(new AuthorizationRequest("client-1", AuthorizationRequest.ResponseType.TOKEN,
                "partner-app://callback", handler.clientIdentity, null, new String[]{"app-remote-control"}),
                new AuthorizationCallbackHandler(handler, new Handler(Looper.getMainLooper()), callback, details,
                        "client-1", "partner-app://callback", session));
        // With show_auth_view false no screen is started, and the callback reports an error URI
        // instead of success.
        ShadowLooper.idleMainLooper();

        assertEquals("com.spotify.error.user_not_authorized", outcomes.get(0));
    }

    @Test
    public void helloWithoutRemoteControlScopeIsRefused() {
        try {
            handler.validate(hello("streaming", false));
            // Reached only when validate accepts the hello; a ValidationException skips it and is
            // checked in the catch.
            fail();
        } catch (ValidationException expected) {
            assertTrue(expected.getMessage().contains("app-remote-control"));
        }
    }

    @Test
    public void helloWithoutScopesIsRefused() {
        try {
            // With no scopes key at all, the refusal names "scopes" rather than the remote-control
            // scope.
            handler.validate(hello(null, false));
            fail();
        } catch (ValidationException expected) {
            assertTrue(expected.getMessage().contains("scopes"));
        }
    }
}
