/*
 * Menu entry that pairs a title and an icon with a value of the type parameter; all three fields
 * are set once.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class MenuItem2<T> {
    public final Drawable icon;
    public final String title;
    public final T value;

    public MenuItem2(String title, Drawable icon, T value) {
        this.title = title;
        this.icon = icon;
        this.value = value;
    }
}
