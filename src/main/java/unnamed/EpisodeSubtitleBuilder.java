/*
 * A fluent builder for an episode's subtitle: each setter returns the builder for chaining, and
 * build produces the text.
 */
package unnamed;

public interface EpisodeSubtitleBuilder {

    EpisodeSubtitleBuilder markAsPlayed();

    EpisodeSubtitleBuilder setUseDate(boolean useDate);

    String build();

    EpisodeSubtitleBuilder setIgnoreDuration(boolean ignoreDuration);
}
