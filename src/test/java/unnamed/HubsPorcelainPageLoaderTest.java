package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Porcelain pages as hubs view models (PorcelainPageLoader): the page the core serves is read,
 * converted item by item, and tagged with the loader's source; a page that can't be had ends in
 * the error view, never in an error.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsPorcelainPageLoaderTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private static List<HubsViewModel> load(String url) {
        PorcelainPageLoader loader = new PorcelainPageLoader(RuntimeEnvironment.getApplication(), Flags.EMPTY, "test-source");
        List<HubsViewModel> models = new ArrayList<HubsViewModel>();
        for (HubsViewModel model : loader.loadPage(url).timeout(10, java.util.concurrent.TimeUnit.SECONDS).toBlocking().toIterable()) {
            models.add(model);
        }
        return models;
    }

    @Test
    public void hubPageBecomesViewModelOfItsItems() {
        // The loader gives up after 300 ms and shows its loading placeholder; the first load also
        // warms up the JSON reading, so the second one is answered in time.
        load("hm://intro/v1/hub");
        List<HubsViewModel> models = load("hm://intro/v1/hub");
        HubsViewModel page = models.get(models.size() - 1);
        assertEquals("test-source", page.extension());
        assertTrue(String.valueOf(page.body()), page.body().size() >= 2);
        assertEquals("start-page", page.id());
    }

    @Test
    public void missingPageEndsInTheErrorView() {
        List<HubsViewModel> models = load("hm://no-such-page/v1/none");
        HubsViewModel last = models.get(models.size() - 1);
        assertEquals(1, last.body().size());
        assertEquals(ErrorViewComponent.errorViewIdentifier.id(), last.body().get(0).componentId().id());
    }
}
