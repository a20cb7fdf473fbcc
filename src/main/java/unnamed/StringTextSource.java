/*
 * Text source returning a fixed string, ignoring the context.
 */
package unnamed;

import android.content.Context;

public final class StringTextSource implements TextSource {

    private final String text;

    public StringTextSource(String text) {
        this.text = text;
    }

    @Override
    public String getText(Context context) {
        return text;
    }
}
