package unnamed;

/** Header content with a title, a subtitle and images (which can be hidden). */
public interface TitleImagesContent extends SubtitleTextHeader {
    void hideImages();
}
