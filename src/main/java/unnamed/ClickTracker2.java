package unnamed;

public class ClickTracker2 {
}
