/*
 * Lets callers set a button's label and click listener.
 */
package unnamed;

import android.view.View;

/** A glue button. */
public interface ButtonViewBinder extends HasView {
    void setText(CharSequence text);

    void setOnClickListener(View.OnClickListener listener);
}
