package com.spotify.mobile.android.spotlets.search.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.spotify.android.flags.Flags;

import unnamed.SearchFieldListener;

/**
 * Drives a toolbar's search field: tells its listener of focus changes, of each change of the
 * query (onQueryChanged and onTextChanged), of a submit (the keyboard's search action or Enter)
 * and of clearing (the clear button, shown while there is text).
 */
public class ToolbarSearchField {
    private static final SearchFieldListener NO_LISTENER = new SearchFieldListener() {
    };

    /** The same view, under the name screens read it by. */
    public final ToolbarSearchFieldView searchFieldView;
    protected final Context context;
    protected final Flags flags;
    private SearchFieldListener listener = NO_LISTENER;

    public ToolbarSearchField(Context context, ToolbarSearchFieldView view, Flags flags) {
        this.context = context;
        this.searchFieldView = view;
        this.flags = flags;
        view.queryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                String query = text.toString();
                searchFieldView.clearButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                listener.onTextChanged(query);
                listener.onQueryChanged(query);
            }
        });
        view.queryEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean enter = actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    listener.onSubmit(getQuery());
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        view.queryEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listener.onFocusChanged(hasFocus);
            }
        });
        view.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
    }

    /** listener hears of the field from now on (null: no one does). */
    public void setListener(SearchFieldListener listener) {
        this.listener = listener == null ? NO_LISTENER : listener;
    }

    public String getQuery() {
        return searchFieldView.queryEditText.getText().toString();
    }

    public void setQuery(String query) {
        searchFieldView.queryEditText.setText(query);
        searchFieldView.queryEditText.setSelection(searchFieldView.queryEditText.length());
    }

    /** Empties the field and tells the listener. */
    public void clear() {
        searchFieldView.queryEditText.setText("");
        listener.onClear();
    }

    public void requestFocus() {
        searchFieldView.queryEditText.requestFocus();
    }

    public void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(searchFieldView.queryEditText.getWindowToken(), 0);
        }
    }

    /**
     * For devices without elevation (below API 21): the field gets an opaque background so that
     * content scrolled under the toolbar does not show through.
     */
    public void setOpaqueBackground() {
        searchFieldView.setBackground(new ColorDrawable(Color.BLACK));
    }
}
