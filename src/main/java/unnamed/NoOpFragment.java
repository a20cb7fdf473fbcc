/*
 * Placeholder screen callbacks with no screen behind them: every method throws
 * UnsupportedOperationException, so callers must recognise an instance, by identity or instanceof,
 * before calling any of them.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.FeatureIdentifier;

final class NoOpFragment
    implements FragmentCallbacks
{

    private NoOpFragment()
    {
    }

    /**
     * The byte argument is ignored; this constructor lets other classes in the package create
     * instances while the no-argument one stays private.
     */
    NoOpFragment(byte ignored)
    {
        this();
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final LoggingContext2 getLoggingContext()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTitle(Context context, Flags flags)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Fragment getFragment()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTag()
    {
        throw new UnsupportedOperationException();
    }
}
