/*
 * Text source backed by an Android string resource ID, with equality and hashing on that ID.
 */
package unnamed;

import android.content.Context;

public final class ResourceTextSource implements TextSource {

    private final int textResId;

    public ResourceTextSource(int resId) {
        this.textResId = resId;
    }

    @Override
    public String getText(Context context) {
        // ID 0 yields an empty string without a resource lookup.
        if (textResId == 0) {
            return "";
        }
        return context.getString(textResId);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResourceTextSource)) {
            return false;
        }
        return this.textResId == ((ResourceTextSource) other).textResId;
    }

    @Override
    public int hashCode() {
        // The hash is the ID itself, matching equals.
        return textResId;
    }
}
