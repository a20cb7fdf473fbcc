/*
 * A Dagger factory with no inputs; each get returns a new ShareTextFormatter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new share text formatter. */
public final class ShareTextFormatterFactory implements Factory<ShareTextFormatter> {

    private ShareTextFormatterFactory() {
    }

    public static Factory<ShareTextFormatter> create() {
        return new ShareTextFormatterFactory();
    }

    @Override
    public ShareTextFormatter get() {
        return new ShareTextFormatter();
    }
}
