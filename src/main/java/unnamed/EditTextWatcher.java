/*
 * Forwards each finished text edit, converted to a string, to the owning search input's
 * notifyTextChanged, which passes it on to its listeners.
 */
package unnamed;

import android.text.Editable;

final class EditTextWatcher extends SimpleTextWatcher
{

    private SearchInputBase owner;

    EditTextWatcher(SearchInputBase searchinputbase)
    {
        owner = searchinputbase;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        owner.notifyTextChanged(TextFormatter.asString(editable));
    }
}
