/*
 * Concrete search input built on an inflated layout holding an EditText. The field shows a search
 * icon on the left and, while it has text, a clear icon on the right. Touching the clear icon
 * clears the text and reopens the keyboard. Activating attaches the base listeners and makes the
 * layout the parent's only child; deactivating just hides it, and detach removes it.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.spotify.android.paste.graphics.SpotifyIcon;

public final class SearchFieldView extends SearchInputBase
{

    EditText editText;
    private final View container;
    private final Drawable searchIcon;
    private final Drawable clearIcon;
    /**
     * Whether the last reported text was non-empty; it is refreshed only in notifyTextChanged, and
     * only when the length changes.
     */
    private boolean hasText;
    /**
     * Length of the last reported text, used to skip icon updates when an edit keeps the length
     * the same.
     */
    private int lastLength;
    private final ViewGroup parentView;

    public SearchFieldView(android.content.Context context, ViewGroup viewgroup)
    {
        // Inflated without being attached to the parent; attachListeners adds it later.
        container = LayoutInflater.from(context).inflate(0x7f03001c, viewgroup, false);
        parentView = viewgroup;
        editText = (EditText)container.findViewById(0x7f130620);
        float f = context.getResources().getDimensionPixelSize(0x7f0d00ba);
        searchIcon = new SpotifyIconDrawable(context, SpotifyIcon.SEARCH, f);
        clearIcon = new SpotifyIconDrawable(context, SpotifyIcon.CLEAR, f);
        // Sets the initial icons before any text has been reported.
        updateClearIcon();
        editText.setOnTouchListener(new View.OnTouchListener() {

            private final Rect touchBounds = new Rect();
            private boolean pressed;

            public final boolean onTouch(View view, MotionEvent motionevent)
            {
                // The clear icon's area is hit-tested only while text is showing; otherwise every
                // touch falls through to the field's normal handling.
                if (hasText)
                {
                    float x = motionevent.getX();
                    float y = motionevent.getY();
                    clearIcon.copyBounds(touchBounds);
                    // Moves the copied icon rectangle to the field's right edge inside the right
                    // padding and down to the top padding, in the same view coordinates as the
                    // touch event.
                    touchBounds.offsetTo(editText.getWidth() - editText.getPaddingRight() - touchBounds.width(), editText.getPaddingTop());
                    // widen the clear icon's touch area a little
                    touchBounds.left -= 5;
                    touchBounds.top -= 5;
                    touchBounds.right += 5;
                    touchBounds.bottom += 5;
                    // Touches inside the area are consumed. A clear happens only on an up that
                    // follows a down inside the area, so a drag that starts outside and ends on
                    // the icon does not clear.
                    if (touchBounds.contains((int)x, (int)y))
                    {
                        if (motionevent.getAction() == MotionEvent.ACTION_DOWN)
                        {
                            pressed = true;
                        } else
                        if (motionevent.getAction() == MotionEvent.ACTION_UP && pressed)
                        {
                            clearText();
                            showKeyboard();
                            return true;
                        }
                        return true;
                    }
                }
                // A down outside the icon cancels any earlier press, so a later up on the icon is
                // ignored.
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN)
                {
                    pressed = false;
                }
                return false;
            }

        });
        // Starts hidden; listeners are attached only on the first activation.
        setActive(false);
    }

    private void updateClearIcon()
    {
        Drawable drawable1 = null;
        android.widget.TextView textview = editText;
        Drawable drawable = searchIcon;
        Drawable drawable2 = clearIcon;
        // Reads the field's current length, so the clear icon follows the text itself rather than
        // lastLength.
        if (editText.length() > 0)
        {
            drawable1 = drawable2;
        }
        textview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable1, null);
    }

    @Override
    public final EditText getEditText()
    {
        return editText;
    }

    @Override
    public final void notifyTextChanged(String s)
    {
        super.notifyTextChanged(s);
        // For example, going from "" to "a" changes the length from 0 to 1, so the icons refresh
        // and hasText becomes true. Replacing "ab" with "cd" keeps the length at 2 and skips the
        // refresh. Null text is ignored.
        if (s != null && lastLength != s.length())
        {
            updateClearIcon();
            lastLength = s.length();
            hasText = lastLength > 0;
        }
    }

    @Override
    public final void setActive(boolean flag)
    {
        if (flag)
        {
            attachListeners();
            container.setVisibility(View.VISIBLE);
            return;
        } else
        {
            container.setVisibility(View.INVISIBLE);
            return;
        }
    }

    @Override
    public final void attachListeners()
    {
        super.attachListeners();
        // If the container is not already the first child, every child of the parent is removed so
        // the container becomes its only one; repeated activations leave the parent as it is.
        if (parentView.getChildAt(0) != container)
        {
            parentView.removeAllViews();
            parentView.addView(container);
        }
    }

    @Override
    public final void detach()
    {
        // Removes only the container; the field's listeners stay attached to it.
        parentView.removeView(container);
    }
}
