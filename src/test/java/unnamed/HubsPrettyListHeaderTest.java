/*
 * Builds a real activity and fragment with Robolectric, wraps a HeaderConfig and a HeaderView in a
 * PrettyListHeader, and checks where the title and the button end up once the header exists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.Fragment;
import android.widget.Button;

import com.spotify.paste.widgets.HeaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pretty-list page header (PrettyListHeader over a paste header view): the header's title is
 * shown by the header view, and the header's button sits in the header's content.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsPrettyListHeaderTest {

    private HubsGlueUiTest.PageActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<HubsGlueUiTest.PageActivity> controller =
                Robolectric.buildActivity(HubsGlueUiTest.PageActivity.class);
        // The theme is set on the activity before setup() drives its lifecycle, so it already
        // applies when views are created.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        fragment = new Fragment();
        // commitNow adds the view-less fragment synchronously, so it is attached before the header
        // is given it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
    }

    @Test
    public void titleGoesToHeaderViewAndButtonIntoContent() {
        HeaderConfig config = new HeaderConfig();
        config.headerType = 0;
        config.button = new Button(activity);
        config.button.setText("Shuffle play");
        HeaderView headerView = new HeaderView(activity);

        PrettyListHeader<TextHeader> header = new PrettyListHeader<TextHeader>(config, activity, fragment, headerView);
        header.getContent().setTitle("Liked songs");

        assertEquals("Liked songs", headerView.titleView.getText().toString());
        // Only that the button now has some parent is checked, which shows the header placed it in
        // a view hierarchy.
        assertNotNull(config.button.getParent());
        // The header keeps the HeaderView it was given as its layout instead of making its own.
        assertSame(headerView, header.headerLayout);
    }
}
