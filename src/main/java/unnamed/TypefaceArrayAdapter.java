/*
 * ArrayAdapter whose item views and drop-down views both get the same typeface from FontLoader,
 * using the layout resources set in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TypefaceArrayAdapter<T> extends ArrayAdapter<T> {
    public TypefaceArrayAdapter(Context context, List<T> list) {
        super(context, 17367043, list);
        setDropDownViewResource(17367049);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast requires the root of the layout to be a TextView.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTypeface(FontLoader.getTypeface(parent.getContext(), 2130771976));
        return textView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(FontLoader.getTypeface(parent.getContext(), 2130771976));
        return textView;
    }
}
