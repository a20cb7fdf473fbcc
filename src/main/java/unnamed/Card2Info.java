package unnamed;

/** The identifying texts of a porcelain item, used to tell whether two items show the same. */
public interface Card2Info {
    int getType();

    String getTitle();

    String getSubtitle();

    String getImageUri();
}
