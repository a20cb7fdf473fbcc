/*
 * Checks that the main activity's toolbar shows the shown page's menu items and that picking them
 * acts. The cases are a debug item on the start page under feature flags, share and back on a
 * chart page, and the upsell for a row that cannot be played. Pages come up through controller,
 * which builds MAIN or VIEW intents from a link. waitFor polls StartScreen.shownFragment and then
 * idles the looper further, so the toolbar has been filled before items are looked up. Items are
 * found by a recursive search of the GlueToolbarLayout for a matching text or content description,
 * and describe prints the toolbar tree in failure messages. The UiState is cleared after each
 * test, so the screen shown last does not carry into the next launch.
 */
package unnamed;

import static unnamed.TestSupport.flags;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.glue.components.toolbar.GlueToolbarLayout;
import com.spotify.cosmos.core.Catalogue;
import com.spotify.music.MainActivity;

import java.io.Serializable;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main activity's glue toolbar: the shown page's options menu (a ToolbarMenu asked through the
 * window callback by ToolbarMenuController) becomes the toolbar's items, and picking one runs its
 * action. Dialogs of the pages report themselves to the activity (DialogCallbacks).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityToolbarTest {

    @Before
    public void bindServices() {
        // Services are bound before each test, because the activity is injected while controller
        // sets it up.
        AppHost.bindAppServices();
    }

    /** The shown screen's link outlives the test (the UiState is process-wide): later launches start afresh. */
    @After
    public void forgetTheShownScreen() {
        ServiceLocator.get(UiState.class).setCurrentUri(null);
    }

    @Test
    public void startPageDebugItemShowsInTheToolbarAndOpensTheDebugDialog() throws Exception {
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.START_PAGE.identifier, true);
        values.put(FlagKeys.START_PAGE_DEBUG_MENU.identifier, "A");
        // The flags go through TestSupport.flags before the launch, because the start page and its
        // toolbar are built while the activity is set up.
        flags(values);
        MainActivity activity = launch(MainActivity.START_URI);
        Fragment start = waitForScreen(activity);
        assertTrue(String.valueOf(start), start instanceof StartPageFragment);
        View debug = toolbarItem(activity, "Debug");
        assertNotNull("the debug item is in the toolbar", debug);
        // The click only posts its work. Idling runs that work, and executePendingTransactions
        // then commits the dialog, so the lookup by the "DEBUG" tag finds it.
        debug.performClick();
        ShadowLooper.idleMainLooper();
        start.getFragmentManager().executePendingTransactions();
        assertTrue(start.getFragmentManager().findFragmentByTag("DEBUG") instanceof DebugReleaseHistoryDialog);
    }

    @Test
    public void withoutTheDebugFlagTheStartPageHasNoDebugItem() throws Exception {
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.START_PAGE.identifier, true);
        flags(values);
        // The start link itself: a launch without a link would show the screen shown last.
        MainActivity activity = launch(MainActivity.START_URI);
        Fragment start = waitForScreen(activity);
        assertTrue(String.valueOf(start), start instanceof StartPageFragment);
        // With no debug flag the item is absent: toolbarItem returns null rather than failing the
        // test.
        assertNull(toolbarItem(activity, "Debug"));
    }

    @Test
    public void playlistPageToolbarOpensItsContextMenuAndBackReturns() throws Exception {
        String uri = chartPage();
        // The activity starts with no link and the chart page is delivered afterwards, so a page
        // sits over the start page and the toolbar gets a back button.
        ActivityController<MainActivity> controller = controller(null);
        MainActivity activity = controller.get();
        Fragment start = waitForScreen(activity);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        // Passing start as the page to skip makes the wait end only once a different page has
        // replaced it.
        Fragment playlist = waitFor(activity, start);
        assertTrue(String.valueOf(playlist), playlist instanceof ChartFormatListFragment);
        // The page's context menu fills the toolbar: its share item offers the playlist's link.
        View share = toolbarItem(activity, "Share");
        // On failure, the message carries the whole toolbar tree from describe, to show which
        // items were there instead.
        assertNotNull("the playlist's context menu is in the toolbar: " + describe(toolbar(activity)), share);
        share.performClick();
        // getNextStartedActivity takes the share intent from the shadow's queue of started
        // activities.
        Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("share starts the chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must be a tail of the chart link. Since chartPage builds SCHEME +
        // "internal:format_list_chart:" + playlist link, the bare playlist link passes. The
        // assertion message is the text itself, so a failure shows what was shared.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), uri.endsWith(send.getStringExtra(Intent.EXTRA_TEXT)));
        // A page over another one gets the back button, which returns to the one under it.
        View back = findById(toolbar(activity), 2131952088);
        assertNotNull("a back button over the start page", back);
        back.performClick();
        ShadowLooper.idleMainLooper();
        // assertSame requires the very start fragment instance to be shown again, not a new page
        // of the same class.
        assertSame(start, StartScreen.shownFragment(activity));
    }

    @Test
    public void upsellForANotAllowedRowOpensTheUpsellDialogForItsReason() throws Exception {
        MainActivity activity = launch(chartPage());
        Fragment playlist = waitForScreen(activity);
        ((AbstractPlaylistFragment<?>) playlist).showNotAllowed();
        ShadowLooper.idleMainLooper();
        Intent upsell = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the upsell dialog opens", upsell);
        assertEquals(com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class.getName(),
                upsell.getComponent().getClassName());
        // The upsell intent's "type" extra carries the reason, which is UNPLAYABLE for this row.
        assertEquals(com.spotify.mobile.android.ui.activity.upsell.Reason.UNPLAYABLE, upsell.getSerializableExtra("type"));
        // The page stays shown, because the upsell opens as a separate activity over it.
        assertSame(playlist, StartScreen.shownFragment(activity));
    }

    /** The chart page of the catalogue's first playlist: a playlist page with a context menu. */
    private static String chartPage() {
        // For a playlist link P, the chart link is SCHEME + "internal:format_list_chart:" + P.
        return com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:format_list_chart:" + Catalogue.load().uris("playlist").get(0);
    }

    private static MainActivity launch(String link) {
        return controller(link).get();
    }

    private static ActivityController<MainActivity> controller(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link == null) {
            intent.setAction(Intent.ACTION_MAIN);
        } else {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static Fragment waitForScreen(MainActivity activity) throws InterruptedException {
        // A null page to skip makes waitFor accept any shown page.
        return waitFor(activity, null);
    }

    /** Waits for a shown page other than the given one, and for the toolbar filled from its menu. */
    private static Fragment waitFor(MainActivity activity, Fragment other) throws InterruptedException {
        // Up to 40 rounds of idling plus a 50 ms sleep, about 2 s, ending early once a shown page
        // other than `other` appears. If none appears, the loop runs out without failing.
        for (int i = 0; i < 40; i++) {
            Fragment shown = StartScreen.shownFragment(activity);
            if (shown != null && shown != other) {
                break;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Always 10 more rounds, each idling the looper and advancing its clock by 50 ms, so work
        // posted after the page appears, such as filling the toolbar from its menu, gets to run.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The page is read again here, so it may still be null or `other` if the first loop ran
        // out.
        return StartScreen.shownFragment(activity);
    }

    static GlueToolbarLayout toolbar(MainActivity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the content view's direct children are scanned. Because fail throws, the return of
        // null below exists only to satisfy the compiler.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GlueToolbarLayout) {
                return (GlueToolbarLayout) content.getChildAt(i);
            }
        }
        fail("no toolbar in the activity");
        return null;
    }

    /** The toolbar item with the given text or content description (null: none). */
    private static View toolbarItem(MainActivity activity, String label) {
        return find(toolbar(activity), label);
    }

    private static View find(View view, String label) {
        // A view matches when it is a TextView whose text equals the label, or when its content
        // description equals the label. contentEquals compares characters, so styled CharSequences
        // match as well.
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())
                || view.getContentDescription() != null && label.contentEquals(view.getContentDescription())) {
            return view;
        }
        // The search is depth-first and checks the parent before its children, so the first match
        // in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String describe(View view) {
        // Output is the simple class name, then "description" in double quotes, 'text' in single
        // quotes, and children in brackets followed by spaces, for example
        // GlueToolbarLayout[ImageButton"Back" TextView'Title' ].
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view.getContentDescription() != null) {
            out.append('"').append(view.getContentDescription()).append('"');
        }
        if (view instanceof android.widget.TextView) {
            out.append('\'').append(((android.widget.TextView) view).getText()).append('\'');
        }
        if (view instanceof ViewGroup) {
            out.append('[');
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i))).append(' ');
            }
            out.append(']');
        }
        return out.toString();
    }

    private static View findById(GlueToolbarLayout toolbar, int id) {
        // The start views are looked up first, then the end views; the result is null when neither
        // holds the id.
        View view = toolbar.startViews.get(id);
        return view != null ? view : toolbar.endViews.get(id);
    }
}
