/*
 * Inflates the title TextView with no parent, so the view stays detached; the lint suppression
 * covers that null root.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

final public class TitleViewInflater
{

    @SuppressLint("InflateParams")
    public static TextView inflateTitleView(Context context)
    {
        return (TextView)LayoutInflater.from(context).inflate(0x7f0301f7, null);
    }
}
