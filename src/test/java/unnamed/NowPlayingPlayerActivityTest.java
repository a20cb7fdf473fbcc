/*
 * Robolectric tests that start PlayerActivity from its own intent and check the dependency graph
 * it builds and passes on. Before each test the NativeRouter singleton is reset and an RxResolver
 * over it is registered in ServiceLocator. It is reset again afterwards, so router state does not
 * carry from one test to the next. Most tests call open() first, then either inspect the fragment
 * shown, inject fresh fragments through activity.fragmentInjector, or build a component with
 * graph() and hand it to the target builders. The last two tests call the gate-flag and
 * card-presenter factories directly.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.ui.activity.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;

import rx.Observable;

/**
 * The player activity: injected through its graph (PlayerActivityComponent) when it starts, it
 * shows the player page, and the graph injects the fragments it names (card, banner, hint, ...).
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingPlayerActivityTest {

    @Before
    public void setUp() {
        // The reset comes before getInstance, so the resolver below wraps a fresh router and not
        // one left behind by an earlier test.
        NativeRouter.reset();
        final RxResolver resolver = new RxResolver(NativeRouter.getInstance(RuntimeEnvironment.getApplication()));
        // The supplier always hands back this one resolver, so lookups of RxResolver during the
        // test reach the router that was just reset.
        ServiceLocator.register(RxResolver.class, () -> resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /**
     * setup() takes the activity through create, start and resume. The intent comes from
     * createIntent, so the activity gets the same extras as a normal launch.
     */
    private PlayerActivity open() {
        return Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void intentOpensThePlayerPageInjected() {
        PlayerActivity activity = open();

        assertNotNull(activity.fragmentInjector);
        assertNotNull(activity.getPageViewLogger());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // String.valueOf(shown) is the failure message, so a failing run prints which fragment was
        // found, or "null" if the container was empty.
        assertTrue(String.valueOf(shown), shown instanceof NowPlayingFragment);
    }

    @Test
    public void graphInjectsTheCardBannerAndHint() {
        PlayerActivity activity = open();

        PlayerCardFragment card = new PlayerCardFragment();
        // These fragments are never attached to the activity. inject only fills their fields, so
        // the test checks that each field is non-null.
        activity.fragmentInjector.inject(card);
        assertNotNull(card.cardPresenter);
        assertNotNull(card.bitmapLoader);

        PlayerBannerFragment banner = new PlayerBannerFragment();
        activity.fragmentInjector.inject(banner);
        assertNotNull(banner.clickTracker);
        assertNotNull(banner.flags);

        PlayerHintFragment hint = new PlayerHintFragment();
        activity.fragmentInjector.inject(hint);
        assertNotNull(hint.childInjector);
        assertNotNull(hint.disabled);
    }

    /** The player activity's graph, built the way PlayerActivityInjection builds it. */
    private static PlayerActivityComponent graph(PlayerActivity activity) {
        PlayerActivityBuilder builder = new PlayerActivityBuilder(MusicApplication.component(activity));
        builder.seedInstance(activity);
        // The cast is needed because build() is declared with a broader return type than
        // PlayerActivityComponent.
        return (PlayerActivityComponent) builder.build();
    }

    @Test
    public void targetBuildersInjectTheirTargetsFromTheActivityGraph() {
        PlayerActivity activity = open();
        PlayerActivityComponent graph = graph(activity);

        LoggingTarget logging = new LoggingTarget();
        LoggingTargetBuilder loggingBuilder = new LoggingTargetBuilder(graph, (byte) 0);
        // seedInstance has to come before build(); aTargetBuilderRefusesToBuildWithoutItsTarget
        // shows that build() throws when no target was seeded.
        loggingBuilder.seedInstance(logging);
        loggingBuilder.build().inject(logging);
        assertNotNull(logging.screenTracker);
        assertNotNull(logging.contextLogger);
        assertNotNull(logging.defaultLogger);

        ActivityServiceTarget service = new ActivityServiceTarget();
        ActivityServiceTargetBuilder2 serviceBuilder = new ActivityServiceTargetBuilder2(graph, (byte) 0);
        serviceBuilder.seedInstance(service);
        serviceBuilder.build().inject(service);
        // The test uses == rather than equals, so the service must hold the exact activity that
        // was seeded into the graph.
        assertTrue(service.activityService.activity() == activity);

        PagedGatedTarget paged = new PagedGatedTarget();
        PagedGatedTargetBuilder2 pagedBuilder = new PagedGatedTargetBuilder2(graph, (byte) 0);
        pagedBuilder.seedInstance(paged);
        pagedBuilder.build().inject(paged);
        assertNotNull(paged.pageSource);
        // A true value means disabled. The graph's flags carry no free-tier flag, so the first
        // value emitted is true.
        assertTrue("the gate is closed without the free-tier flags", paged.disabled.toBlocking().first());
    }

    @Test
    public void aTargetBuilderRefusesToBuildWithoutItsTarget() {
        PlayerActivityComponent graph = graph(open());
        try {
            // No seedInstance call is made, so build() throws IllegalStateException, and the
            // message must name the target class.
            new OptionsFragmentBuilder(graph, (byte) 0).build();
            org.junit.Assert.fail("built without a target");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("OptionsFragment"));
        }
    }

    @Test
    public void theGateIsOpenOnlyForTheFreeTier() {
        // A flag map with the single entry ENABLED_FLAG_1 set to "Enabled".
        Flags freeTier = Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        Observable<Boolean> disabledForFree = CombinedGateFlagFactory.create(null,
                GateFlagFactory.create(null, null, () -> freeTier), null).get();
        // single() requires exactly one emitted value. With the free-tier flag set, the gate
        // reports false, meaning open.
        assertFalse(disabledForFree.toBlocking().single());

        Observable<Boolean> disabledOtherwise = CombinedGateFlagFactory.create(null,
                GateFlagFactory.create(null, null, () -> Flags.EMPTY), null).get();
        // Flags.EMPTY has no free-tier flag, so the same chain reports true, meaning closed.
        assertTrue(disabledOtherwise.toBlocking().single());
    }

    @Test
    public void theCardPresenterFollowsItsModel() {
        // A one-element array lets the anonymous CardModel change the count, because the local
        // variable it captures must be effectively final.
        final int[] primary = {0};
        CardModel model = new CardModel() {
            @Override
            public com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel getCreative() {
                return null;
            }

            @Override
            public void onActionClick(String optionId) {
            }

            @Override
            public void onPrimaryClick() {
                primary[0]++;
            }
        };
        CardPresenter presenter = CardPresenterFactory.create(() -> model, ClickTracker2::new, null).get();
        presenter.onPrimaryClick();
        // A single onPrimaryClick on the presenter reaches the model exactly once, so the count
        // goes from 0 to 1.
        assertTrue(primary[0] == 1);

        // The model supplier returns null here. The presenter must then return a null creative and
        // accept both clicks without throwing.
        CardPresenter none = CardPresenterFactory.create(() -> null, ClickTracker2::new, null).get();
        assertNull(none.getCreative());
        none.onPrimaryClick();
        none.onSecondaryClick();
    }
}
