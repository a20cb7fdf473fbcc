package unnamed;

/** How a shuffle-play button looks: its label and whether it shows. */
public class ShufflePlayConfig {
    /** The label (a string resource, the shuffle-play text). */
    public int textResId = 2131362804;
    public boolean visible = true;
}
