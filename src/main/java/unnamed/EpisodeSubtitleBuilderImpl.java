/*
 * Builds an episode subtitle from one ShowEntity, using the factory's context for string resources
 * and its shared date format. The played, useDate and ignoreDuration flags start false and are
 * read only in build. build returns either one of four string resources or just the label.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import com.google.common.base.Preconditions;

final class EpisodeSubtitleBuilderImpl implements EpisodeSubtitleBuilder {
    private boolean ignoreDuration;
    private boolean played;
    private final ShowEntity entity;
    private boolean useDate;
    private EpisodeSubtitleFactory factory;

    public EpisodeSubtitleBuilderImpl(EpisodeSubtitleFactory factory, ShowEntity entity) {
        this.factory = factory;
        this.entity = entity;
    }

    @Override
    public final EpisodeSubtitleBuilder markAsPlayed() {
        this.played = true;
        return this;
    }

    @Override
    public final EpisodeSubtitleBuilder setUseDate(boolean useDate) {
        this.useDate = useDate;
        return this;
    }

    @Override
    public final String build() {
        // The looked-up service is not used here. TimeFormatService.initialize runs before any
        // date is formatted.
        ServiceLocator.get(TimeFormatService.class);
        TimeFormatService.initialize();
        Calendar getDate = LocaleHelper.getCalendar();
        // The publish date is in seconds.
        getDate.setTimeInMillis(this.entity.getPublishDate() * 1000L);
        // The label is the publish date, upper-cased in the factory's d MMM yyyy pattern, when
        // useDate is set; otherwise it is the show's name, which must not be null.
        String sb = this.useDate ? this.factory.dateFormat.format(getDate.getTime()).toUpperCase(Locale.getDefault()) : Preconditions.checkNotNull(this.entity.getShow()).getName();
        Integer getTimeLeft = this.entity.getTimeLeft();
        // For an episode marked as played, the played string is used only when no time is left or
        // the entity reports it played; otherwise the label alone is returned.
        if (this.played) {
            if ((getTimeLeft != null && getTimeLeft.intValue() == 0) || this.entity.isPlayed()) {
                return this.factory.context.getString(2131362625);
            }
            return sb;
        } else if ((!this.ignoreDuration && getTimeLeft != null && this.entity.getLength() != getTimeLeft.intValue()) || this.entity.isPlayed()) {
            // A null timeLeft reaches this line only when isPlayed is true, and the short-circuit
            // then keeps intValue from being called on null.
            if (this.entity.isPlayed() || getTimeLeft.intValue() == 0) {
                return this.factory.context.getString(2131362624, new Object[]{sb});
            }
            String formatDuration = EpisodeSubtitleFactory.formatDuration(getTimeLeft.intValue());
            return this.factory.context.getString(2131362623, new Object[]{formatDuration, sb});
        } else {
            // Not started, or duration ignored: the full length is shown, so 3725 seconds gives
            // 62:05, with the label.
            String formatDuration2 = EpisodeSubtitleFactory.formatDuration(this.entity.getLength());
            return this.factory.context.getString(2131362626, new Object[]{formatDuration2, sb});
        }
    }

    @Override
    public final EpisodeSubtitleBuilder setIgnoreDuration(boolean ignoreDuration) {
        this.ignoreDuration = ignoreDuration;
        return this;
    }
}
