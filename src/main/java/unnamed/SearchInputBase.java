/*
 * Shared behaviour for search input fields built on an EditText that subclasses supply through
 * getEditText. It keeps an ordered set of SearchFieldListeners and passes text edits, focus
 * changes and search submissions on to them. Edit and focus events arrive through EditTextWatcher
 * and EditorFocusListener once attachListeners has run. The keyboard, focus, hint and text helpers
 * all act on the field from getEditText. Scale, reset, busy and back are no-ops here, for
 * subclasses to override.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SearchInputBase
    implements SearchInput
{

    /**
     * Fallback handler that reports nothing as handled; setHandler uses it when given null.
     */
    private static final SearchHandler DEFAULT_HANDLER = new SearchHandler() {

        @Override
        public final boolean isHandled()
        {
            return false;
        }

    };
    private TextView.OnEditorActionListener editorActionListener;
    private EditTextWatcher textWatcher;
    /**
     * Insertion-ordered set: listeners are notified in the order they were added, and adding the
     * same listener twice registers it only once.
     */
    public final Set<SearchFieldListener> listeners = new LinkedHashSet<>();
    /**
     * Stays null until setHandler is called.
     */
    public SearchHandler handler;

    public SearchInputBase()
    {
        editorActionListener = new TextView.OnEditorActionListener() {

            public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
            {
                // IME search action (3), or the Enter key going down (IME_NULL with ACTION_DOWN)
                boolean isSearchAction = i == 3;
                boolean isEnterDown = i == 0 && keyevent != null && keyevent.getAction() == KeyEvent.ACTION_DOWN;
                // The action is consumed only when at least one listener receives the submitted
                // text; with no listeners it returns false, so the field's default handling runs.
                if (isSearchAction || isEnterDown)
                {
                    SearchInputBase searchinputbase = SearchInputBase.this;
                    if (!searchinputbase.listeners.isEmpty())
                    {
                        String s = searchinputbase.getText();
                        // Every listener receives the same text, read once before the loop.
                        for (SearchFieldListener searchlistener : searchinputbase.listeners)
                        {
                            searchlistener.onSubmit(s);
                        }
                        return true;
                    }
                }
                return false;
            }

        };
    }

    @Override
    public final void addListener(SearchFieldListener searchlistener)
    {
        listeners.add(Preconditions2.checkNotNull(searchlistener));
    }

    public abstract EditText getEditText();

    /**
     * Overrides must call super. The listeners replace any earlier ones, so the text watcher is
     * attached once however often this is called.
     */
    public void attachListeners()
    {
        EditText edittext = getEditText();
        edittext.setOnEditorActionListener(editorActionListener);
        edittext.setOnFocusChangeListener(new EditorFocusListener(this));
        attachTextWatcher(edittext);
    }

    /** Attaches the watcher that reports the field's text, once however often this is called. */
    final void attachTextWatcher(EditText edittext)
    {
        if (textWatcher == null)
        {
            textWatcher = new EditTextWatcher(this);
        }
        edittext.removeTextChangedListener(textWatcher);
        edittext.addTextChangedListener(textWatcher);
    }

    /** The back key reached the field; nothing to do by default. */
    public void onBack()
    {
    }

    /** Shows or hides that a search runs; fields without a progress view ignore it. */
    public void setBusy(boolean busy)
    {
    }

    /** Starts editing: the field takes the focus and the keyboard shows. */
    public void enterSearchMode()
    {
        // By default this just shows the keyboard, which also requests focus.
        showKeyboard();
    }

    public void clearText()
    {
        getEditText().getText().clear();
    }

    @Override
    public final String getText()
    {
        return TextFormatter.asString(getEditText().getText());
    }

    @Override
    public final boolean hasFocus()
    {
        return getEditText().hasFocus();
    }

    public void hideKeyboard()
    {
        EditText edittext = getEditText();
        // Focus is dropped first, so the field no longer holds it once the keyboard is hidden.
        edittext.clearFocus();
        AnimationUtil.hideKeyboard(edittext);
    }

    public void notifyFocusChanged(boolean flag)
    {
        // Each listener is called in insertion order with the new focus state.
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ((SearchFieldListener)iterator.next()).onFocusChanged(flag)) { }
    }

    public void notifyTextChanged(String s)
    {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ((SearchFieldListener)iterator.next()).onTextChanged(s)) { }
    }

    @Override
    public final void removeListener(SearchFieldListener searchlistener)
    {
        listeners.remove(Preconditions2.checkNotNull(searchlistener));
    }

    @Override
    public void requestFocusDelayed(int i)
    {
        EditText edittext = getEditText();
        // Focus is requested now and again later through a DelayedFocusRunnable posted with a
        // delay of i milliseconds.
        edittext.requestFocus();
        edittext.postDelayed(new DelayedFocusRunnable(edittext), i);
    }

    @Override
    public void reset()
    {
    }

    @Override
    public float getScale()
    {
        return 1.0F;
    }

    @Override
    public void setHintResource(int i)
    {
        getEditText().setHint(i);
    }

    public void setHintText(CharSequence charsequence)
    {
        getEditText().setHint(charsequence);
    }

    @Override
    public void setScale(float f)
    {
    }

    @Override
    public void setText(String s)
    {
        EditText edittext = getEditText();
        edittext.setText(s);
        // Moves the cursor to the end of the new text; for example, after setText("abc") the
        // selection sits at 3.
        edittext.setSelection(edittext.length());
    }

    @Override
    public void showKeyboard()
    {
        EditText edittext = getEditText();
        edittext.requestFocus();
        AnimationUtil.showKeyboard(edittext);
    }

    public final void setHandler(SearchHandler searchhandler)
    {
        // A null handler is replaced by DEFAULT_HANDLER, so handler is never null after this call.
        handler = ObjectUtils.firstNonNull(searchhandler, DEFAULT_HANDLER);
    }
}
