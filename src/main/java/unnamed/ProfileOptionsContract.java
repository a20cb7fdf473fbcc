package unnamed;

/** What a profile screen asks of its options: load the listener's follow state of the user, and follow or unfollow. */
public interface ProfileOptionsContract {
    /** Loads whether the listener follows the user; the screen's view shows it. */
    void load(String userUri);

    /** Follows the shown user when not followed, unfollows otherwise. */
    void toggleFollow();
}
