/*
 * Wraps a String array with Arrays.asList for TypefaceArrayAdapter, so the list keeps the array's
 * fixed size.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class StringArrayAdapter extends TypefaceArrayAdapter<String> {
    public StringArrayAdapter(Context context, String[] strings) {
        super(context, Arrays.asList(strings));
    }
}
