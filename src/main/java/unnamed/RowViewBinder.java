/*
 * Contract for a list row with one text: set its text and reach its text view.
 */
package unnamed;

import android.widget.TextView;

@BinderType(type = ContextMenuHeaderType.class)
public interface RowViewBinder
    extends ListRow
{

    public abstract void setText(CharSequence charsequence);

    public abstract TextView getTextView();
}
