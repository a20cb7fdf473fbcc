/*
 * Contract for a one-text row whose text has a line limit.
 */
package unnamed;

public interface TextRowHolder
    extends RowViewBinder
{

    public abstract void setMaxLines(int i);
}
