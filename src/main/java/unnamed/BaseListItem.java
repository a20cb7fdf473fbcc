/*
 * Binds a single-line list item that keeps its text and a clickable flag, and rebuilds the shown
 * text whenever either changes. When the item is clickable, a dropdown icon is appended after the
 * text as an icon span; otherwise the plain text is shown. The icon is half the text size and
 * inset 6dp from the text. Subclasses reuse the constructor's view lookup and padding setup.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.spotify.android.glue.components.common.SpotifyIconSpan;
import com.spotify.android.paste.graphics.SpotifyIconV2;

class BaseListItem
    implements SpinnerViewBinder
{

    /**
     * Holds the last value passed to setText, so setClickable2 can redraw it with or without the
     * icon.
     */
    private CharSequence text;
    private final SpotifyIconDrawable icon;
    private boolean clickable;
    private final View view;
    private final TextView textView;

    BaseListItem(View itemView)
    {
        view = itemView;
        textView = (TextView)itemView.findViewById(0x1020014);
        // The icon size is half the text size; for example, 16px text gives an 8px icon.
        icon = new SpotifyIconDrawable(textView.getContext(), SpotifyIconV2.DROPDOWN, textView.getTextSize() / 2.0F);
        icon.setInsets(DensityUtil.dpToPx(6F, textView.getResources()), 0, 0, 0);
        // Bounds are set once here from the intrinsic size, after the inset has been applied.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        TextPaddingHelper.trimFontPadding(new TextView[] {
            textView
        });
        TextPaddingHelper.applyTextPadding(itemView);
    }

    /**
     * Runs after every text or clickable change and always replaces the text view's whole text.
     */
    private void updateText()
    {
        if (clickable)
        {
            // Append the icon glyph and render it as an icon span right after the text
            CharSequence charsequence = text;
            String s = icon.glyph;
            // For example, text "Sort" with a one-character glyph gives a five-character string,
            // and the span then covers index 4 only.
            Object obj = (new StringBuilder()).append(charsequence).append(s).toString();
            obj = new SpannableString(((CharSequence) (obj)));
            ((Spannable) (obj)).setSpan(new SpotifyIconSpan(icon, SpotifyIconSpan.Alignment.CENTER), charsequence.length(), charsequence.length() + 1, 18);
            textView.setText(((CharSequence) (obj)));
            return;
        } else
        {
            textView.setText(text);
            return;
        }
    }

    public View getView()
    {
        return view;
    }

    public void setOnClickListener2(android.view.View.OnClickListener onclicklistener)
    {
        getView().setOnClickListener(onclicklistener);
    }

    public void setText(CharSequence charsequence)
    {
        text = charsequence;
        updateText();
    }

    public void setContentDescription(String s)
    {
        view.setContentDescription(s);
    }

    /**
     * The flag is stored before updateText runs, so the icon appears or disappears together with
     * clickability.
     */
    public void setClickable2(boolean flag)
    {
        clickable = flag;
        getView().setClickable(flag);
        updateText();
    }

    /**
     * Returns the title view for this spinner
     */
    public TextView getTitleView()
    {
        return textView;
    }

    /**
     * This method does nothing in this class.
     */
    public void setDividerVisible(boolean flag)
    {
    }

    public View getClickTarget()
    {
        return getView();
    }
}
