/*
 * Checks the message dialog that MessageDialogBuilder builds: its title, message and button texts,
 * the positive listener, dismissal by a negative button that has no listener, and that a later
 * setter overwrites an earlier one. Each test uses a plain FragmentActivity. show adds the dialog
 * under the "message" tag, runs pending transactions and idles the looper, so the dialog's view
 * exists when the asserts run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A simple message dialog built with MessageDialogBuilder and shown as MessageDialogFragment. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogFragmentTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private MessageDialogFragment show(MessageDialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "message");
        // Without executePendingTransactions the show would stay queued and getView() would return
        // null.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTitleMessageAndPositiveButton() {
        // A one-element array lets the anonymous listener record the click, because a local
        // variable it captures cannot be reassigned.
        final boolean[] clicked = new boolean[1];
        MessageDialogFragment dialog = new MessageDialogBuilder(activity)
                .setTitleResource(R.string.app_name)
                .setMessage("Your playlist was saved.")
                .setPositiveButtonResource(R.string.app_name)
                .build();
        // The listener is set directly on the built fragment, after build and before show.
        dialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        };
        show(dialog);

        View root = dialog.getView();
        String appName = activity.getString(R.string.app_name);
        // The title and message are read from the inflated view by id and must match the resource
        // and text given to the builder.
        assertEquals(appName, ((TextView) root.findViewById(2131954239)).getText().toString());
        assertEquals("Your playlist was saved.", ((TextView) root.findViewById(2131954240)).getText().toString());
        Button positive = (Button) root.findViewById(2131954241);
        assertEquals(appName, positive.getText().toString());
        // Clicking the positive button runs the listener set above.
        positive.performClick();
        assertTrue(clicked[0]);
        // No negative label was set, so the negative button keeps the layout's visibility.
        assertEquals(View.GONE, root.findViewById(2131954242).getVisibility());
    }

    @Test
    public void negativeButtonWithoutListenerDismissesTheDialog() {
        MessageDialogFragment dialog = show(new MessageDialogBuilder(activity)
                .setMessage("Remove the download?")
                .setPositiveButtonResource(R.string.app_name)
                .setNegativeButtonResource(R.string.app_name)
                .build());
        Button negative = (Button) dialog.getView().findViewById(2131954242);
        // Setting a negative label makes the negative button visible.
        assertEquals(View.VISIBLE, negative.getVisibility());
        // The fragment is checked under its tag before the click, so the null after the click
        // shows that the dismissal removed it.
        assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("message"));

        negative.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The dismissal is committed and its posted work run before the tag is looked up again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("message"));
    }

    @Test
    public void theLastMessageSetterWins() {
        MessageDialogFragment dialog = new MessageDialogBuilder(activity)
                .setMessage("first")
                .setMessage("second")
                .build();
        // The builder stores the message in the fragment's arguments under "message", and a second
        // setMessage replaces the first.
        assertEquals("second", dialog.getArguments().getString("message"));
    }
}
