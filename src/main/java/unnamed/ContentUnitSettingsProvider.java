/*
 * Supplies the owning LyricsContentUnit's settings. The field is final, so every get returns the
 * same ContentUnitSettings instance.
 */
package unnamed;
import javax.inject.Provider;

final class ContentUnitSettingsProvider
        implements Provider
{
    private LyricsContentUnit lyricsContentUnit;

    ContentUnitSettingsProvider(LyricsContentUnit lyricsContentUnit) {
        this.lyricsContentUnit = lyricsContentUnit;
    }

    @Override
    public final Object get()
    {
        return lyricsContentUnit.annotationLoaderFactory;
    }
}
