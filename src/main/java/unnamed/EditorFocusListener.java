/*
 * Relays the edit field's focus gains and losses to the owning search input, which passes them on
 * to each of its listeners.
 */
package unnamed;

import android.view.View;

final class EditorFocusListener
    implements android.view.View.OnFocusChangeListener
{

    private SearchInputBase owner;

    EditorFocusListener(SearchInputBase searchinputbase)
    {
        owner = searchinputbase;
    }

    public final void onFocusChange(View view, boolean flag)
    {
        owner.notifyFocusChanged(flag);
    }
}
