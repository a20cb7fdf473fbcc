package unnamed;

import android.content.Context;

/** Makes a free-tier home carousel section. */
public final class CarouselSectionFactory {

    public static CarouselSectionHolder create(Context context) {
        return new CarouselSectionHolder(context);
    }
}
