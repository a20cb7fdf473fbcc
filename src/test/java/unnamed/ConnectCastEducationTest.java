/*
 * Checks the connect education page as the device picker hosts it, with a ConnectManager over a
 * fresh native core registered for the picker. The first test injects the page's navigator by hand
 * through its members injector and follows the link to an outside viewer. The second covers
 * another education type without injection. In both tests, logPageView passes the page's view URI
 * to the hosting picker, where the test reads it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationType;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;
import com.spotify.music.libs.viewuri.ViewUris;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import javax.inject.Provider;

import rx.Observable;

/**
 * Connect education: an education page shown in the device picker lists its rows, names its page
 * for the picker's page-view logging and opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectCastEducationTest {
    /**
     * Created in setUp over the new core and released in tearDown before the locator is cleared.
     */
    private ConnectManager manager;

    @Before
    public void setUp() {
        NativeRouter.reset();
        manager = new ConnectManager(NativeRouter.getInstance(RuntimeEnvironment.getApplication()));
        // Registered as a provider, so any code that looks it up during the test gets this
        // instance.
        ServiceLocator.register(ConnectManager.class, () -> manager);
    }

    @After
    public void tearDown() {
        manager.release();
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    @Test
    public void anEducationPageInThePickerShowsItsRowsNamesItsPageAndOpensItsLink() {
        DevicePickerActivity picker = Robolectric.buildActivity(DevicePickerActivity.class).setup().get();
        EducationItem item = new EducationItem(EducationType.SPEAKERS, "Speakers", "Play on speakers");
        // The link fields are set after construction; the click on the message view later opens
        // linkUrl.
        item.linkText = "Learn more";
        item.linkUrl = "https://example.com/speakers";
        EducationFragment fragment = EducationFragment.newInstance(item);
        // The navigator is injected by hand here because the fragment is built outside the
        // picker's graph. Its session service gets Observable.never(), a stream that emits
        // nothing, so no session change reaches the page.
        EducationFragmentMembersInjector.create(new Provider<EducationNavigator>() {
            @Override
            public EducationNavigator get() {
                return new EducationNavigator(new SessionService(null, Observable.never()));
            }
        }).injectMembers(fragment);
        // commitNow with the tag "education" makes the view exist for the lookups that follow.
        picker.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "education").commitNow();

        ViewGroup rows = (ViewGroup) fragment.getView().findViewById(R.id.items_container);
        // The speakers item lays out three row views in its container.
        assertEquals(3, rows.getChildCount());

        // logPageView reports to the host picker, whose view URI and page identifier the next
        // assertions read.
        fragment.logPageView();
        assertEquals(ViewUris.CONNECT_EDUCATION_SPEAKERS.toString(), picker.getViewUri());
        assertNotNull(picker.getPageIdentifier());

        ((TextView) fragment.getView().findViewById(R.id.message_view)).performClick();
        // The click starts an ACTION_VIEW intent carrying the item's link URL as its data.
        Intent opened = Shadows.shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/speakers", opened.getDataString());
    }

    @Test
    public void eachEducationTypeNamesItsOwnPage() {
        DevicePickerActivity picker = Robolectric.buildActivity(DevicePickerActivity.class).setup().get();
        // No navigator is injected here; listing rows and naming the page still work without it.
        EducationFragment fragment = EducationFragment.newInstance(new EducationItem(EducationType.TV, "TV", "Play on TV"));
        picker.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "education").commitNow();
        fragment.logPageView();
        assertEquals(ViewUris.CONNECT_EDUCATION_TV.toString(), picker.getViewUri());
        assertTrue(((ViewGroup) fragment.getView().findViewById(R.id.items_container)).getChildCount() > 0);
    }
}
