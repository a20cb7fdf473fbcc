/*
 * Formats an episode count with the episode_count plural resource, passing the count twice after
 * the resource id.
 */
package unnamed;

import android.content.res.Resources;

public final class EpisodeCountFormatter extends ResourceFormatter
{
  public EpisodeCountFormatter(Resources resources)
  {
    super(resources);
  }

  public final String formatEpisodeCount(int count)
  {
    return formatPlural(R.plurals.episode_count, count, count);
  }
}
