/*
 * Supplies the owning LyricsContentUnit's final track loader. Each get returns that same instance.
 */
package unnamed;
import javax.inject.Provider;

final class TrackLoaderProvider
        implements Provider
{
    private LyricsContentUnit lyricsContentUnit;

    TrackLoaderProvider(LyricsContentUnit paramLyricsContentUnit)
    {
        lyricsContentUnit = paramLyricsContentUnit;
    }

    @Override
    public final Object get()
    {
        return lyricsContentUnit.contextHolder;
    }
}
