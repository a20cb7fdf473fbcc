/*
 * Builds the toolbar's search row in code, with no layout file: a horizontal LinearLayout,
 * children centred vertically, holding the query EditText and the clear ImageButton, both exposed
 * as final fields so ToolbarSearchField can attach its listeners right after construction.
 */
package com.spotify.mobile.android.spotlets.search.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The search field of a toolbar: the query's edit text and a button that clears it (shown while
 * there is text). ToolbarSearchField listens to it.
 */
public class ToolbarSearchFieldView extends LinearLayout {
    public final EditText queryEditText;
    public final ImageButton clearButton;

    public ToolbarSearchFieldView(Context context) {
        this(context, null);
    }

    public ToolbarSearchFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        queryEditText = new EditText(context);
        queryEditText.setSingleLine(true);
        queryEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Makes the keyboard show a search key, and ToolbarSearchField reads IME_ACTION_SEARCH
        // from it as a submit.
        queryEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 gives the text all the width the button leaves over.
        addView(queryEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setContentDescription(context.getString(android.R.string.cancel));
        // Starts hidden because the field starts empty, and GONE also frees its space for the
        // text.
        clearButton.setVisibility(GONE);
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
