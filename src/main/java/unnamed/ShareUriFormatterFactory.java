/*
 * A Dagger factory with no inputs; each get returns a new ShareUriFormatter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new share link formatter. */
public final class ShareUriFormatterFactory implements Factory<ShareUriFormatter> {

    private ShareUriFormatterFactory() {
    }

    public static Factory<ShareUriFormatter> create() {
        return new ShareUriFormatterFactory();
    }

    @Override
    public ShareUriFormatter get() {
        return new ShareUriFormatter();
    }
}
