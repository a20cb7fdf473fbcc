/*
 * Drives the authorization activity under Robolectric the way a calling app would. setUp points
 * the service locator at a resolver over a freshly reset native router and installs a signed
 * caller package. request builds the intent, start launches the activity for a result and drains
 * the main looper, and assertAnswer checks the finished result. tearDown clears the locator and
 * router so no registration or router state carries into the next test. The timeout test swaps in
 * a resolver whose responses never arrive and advances the looper clock to find the moment the
 * answer is sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.sso.AuthorizationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Single sign-on: another app starts the authorization screen for a result and gets an answer
 * with its state; the screen waits for the user's session at most ten seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearSsoTest {
    /**
     * Set in setUp and captured by the factory in useResolver, so each holder the locator builds
     * uses the current test's application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resetting before getInstance gives each test a router with fresh state instead of one
        // left by an earlier test.
        NativeRouter.reset();
        final RxResolver resolver = new RxResolver(NativeRouter.getInstance(app));
        useResolver(resolver);
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.partner";
        // Installs the calling package, with one signature, in the shadow package manager, so the
        // caller that start reports is present on the device.
        partner.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        Shadows.shadowOf(app.getPackageManager()).installPackage(partner);
    }

    /**
     * Clears the locator before registering, so a second call, as in the timeout test, leaves only
     * the new resolver and a new holder factory rather than the ones from setUp.
     */
    private void useResolver(final RxResolver resolver) {
        ServiceLocator.clear();
        TestSupport.register(RxResolver.class, resolver);
        ServiceLocator.register(NavigationObservableHolder.class, new ServiceFactory<NavigationObservableHolder>() {
            @Override
            public NavigationObservableHolder create() {
                return new NavigationObservableHolder(app);
            }
        });
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * A null clientId leaves the extra out entirely, which is how the invalid-request test models
     * a missing client id; redirect uri and state are fixed, so every answer is expected to echo
     * "state-7".
     */
    private static Intent request(String clientId, String responseType, String... scopes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizationActivity.class);
        if (clientId != null) {
            intent.putExtra(AuthorizationActivity.EXTRA_CLIENT_ID, clientId);
        }
        intent.putExtra(AuthorizationActivity.EXTRA_REDIRECT_URI, "partner-app://callback");
        intent.putExtra(AuthorizationActivity.EXTRA_RESPONSE_TYPE, responseType);
        intent.putExtra(AuthorizationActivity.EXTRA_STATE, "state-7");
        intent.putExtra(AuthorizationActivity.EXTRA_SCOPES, scopes);
        return intent;
    }

    /** Starts the screen as the partner app does, for a result. */
    private static Activity start(Intent intent) {
        return start(intent, new ComponentName("com.example.partner", "com.example.partner.Main"));
    }

    /**
     * caller may be null, in which case the activity sees no calling activity; idling the main
     * looper afterwards runs posted work, so an answer decided during startup is already set when
     * the activity is returned.
     */
    private static Activity start(Intent intent, ComponentName caller) {
        ActivityController<AuthorizationActivity> controller = Robolectric.buildActivity(AuthorizationActivity.class, intent);
        Shadows.shadowOf(controller.get()).setCallingActivity(caller);
        Activity activity = controller.create().start().resume().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * An error answer still carries RESULT_OK; the error travels in the EXTRA_ERROR extra, and the
     * request's state must come back unchanged.
     */
    private static void assertAnswer(Activity activity, String error) {
        assertTrue(activity.isFinishing());
        ShadowActivity screen = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        assertEquals(error, screen.getResultIntent().getStringExtra(AuthorizationActivity.EXTRA_ERROR));
        assertEquals("state-7", screen.getResultIntent().getStringExtra(AuthorizationActivity.EXTRA_STATE));
    }

    @Test
    public void aLoggedInUsersRequestIsHandedToTheUserToAllow() {
        // With the default router the session answers, so the activity finishes at once and asks
        // for the user's authorization.
        Activity screen = start(request("client-1", "token", "streaming"));
        assertAnswer(screen, "USER_AUTHORIZATION_REQUIRED");
    }

    @Test
    public void aRequestWithoutClientIdOrWithAnUnknownResponseTypeIsInvalid() {
        assertAnswer(start(request(null, "token", "streaming")), "INVALID_REQUEST");
        assertAnswer(start(request("client-1", "password", "streaming")), "INVALID_REQUEST");
    }

    @Test
    public void aRequestFromACallerThatCannotBeIdentifiedIsInvalid() {
        assertAnswer(start(request("client-1", "token", "streaming"), null), "INVALID_REQUEST");
    }

    @Test
    public void aRequestWithoutScopesIsRefusedByTheSession() {
        // No scopes are passed, so the scopes extra is an empty array, and the session refuses the
        // request.
        assertAnswer(start(request("client-1", "code")), "AUTHORIZATION_FAILED");
    }

    @Test
    public void aSessionThatNeverComesEndsWithConnectionTimeout() {
        // Overriding resolve with Observable.never means no session response ever arrives, leaving
        // only the timeout to end the screen.
        useResolver(new RxResolver(NativeRouter.getInstance(app)) {
            @Override
            public Observable<Response> resolve(Request request) {
                return Observable.never();
            }
        });
        Activity screen = start(request("client-1", "token", "streaming"));
        assertFalse(screen.isFinishing());
        // After 9 seconds the screen is still waiting; 2 more seconds takes the clock to 11, past
        // the 10-second limit, so the timeout answer is then sent.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertAnswer(screen, "CONNECTION_TIMEOUT");
    }
}
