package unnamed;

/** Header content with a title and a subtitle. */
public interface SubtitleTextHeader extends TextHeader {
    void setSubtitle(CharSequence subtitle);
}
