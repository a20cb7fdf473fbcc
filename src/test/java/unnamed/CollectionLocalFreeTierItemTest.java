/*
 * Binds one hand-made item into a row from the row factory through the item presenter, then checks
 * the row's text and the path from a tap to the click listener. The item answers getSubtitle with
 * "By someone" only when given the very flags instance passed to the presenter. The subtitle check
 * therefore also shows that the presenter hands its own flags through. The tap must reach the
 * listener once, with the same item instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of the free-tier collection in its row: its title and subtitle (as the flags give them),
 * and a tap on the row handed to the screen's click listener with the item.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionLocalFreeTierItemTest {

    @Test
    public void aRowShowsTheItemAndATapReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Displayable> clicked = new ArrayList<Displayable>();
        DisplayableClickListener listener = new DisplayableClickListener() {
            @Override
            public void onItemClick(Displayable item) {
                clicked.add(item);
            }
        };
        final Flags flags = Flags.EMPTY;
        Displayable item = new Displayable() {
            @Override
            public String getImageUri() {
                return null;
            }

            @Override
            public String getImageUri(Covers.Size size) {
                return null;
            }

            @Override
            public String getSubtitle(Flags given, Context context) {
                // The check compares references, so any other Flags object, even an equal one,
                // yields "other flags" and fails the subtitle assertion.
                return given == flags ? "By someone" : "other flags";
            }

            @Override
            public String getTargetUri(Flags given) {
                return "target";
            }

            @Override
            public String getTitle(Context context) {
                return "My mix";
            }
        };
        GlueRowView row = RowViewFactory.createRow(activity, new FrameLayout(activity));
        new ItemPresenter(listener, flags).bind(row, item);

        assertEquals("My mix", row.getTextView().getText().toString());
        assertEquals("By someone", row.getSubtitleView().getText().toString());
        row.getView().performClick();
        assertEquals(1, clicked.size());
        assertSame(item, clicked.get(0));
    }
}
