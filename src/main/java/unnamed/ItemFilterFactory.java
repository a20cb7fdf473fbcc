package unnamed;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The filter of the item list's rows: rows older than MAX_AGE are dropped. */
public final class ItemFilterFactory implements Factory<ItemFilter> {
    static final long MAX_AGE = TimeUnit.DAYS.toMillis(30);

    public static Factory<ItemFilter> create(Provider<Clock> clock) {
        return new ItemFilterFactory();
    }

    @Override
    public ItemFilter get() {
        return new ItemFilter() {
            @Override
            public boolean accept(Object item) {
                return ((ItemRow) item).age <= MAX_AGE;
            }
        };
    }
}
