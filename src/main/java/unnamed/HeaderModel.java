package unnamed;

/** The header of a hub page before it is made a component: its title and subtitle. */
public class HeaderModel {

    public String title;
    public String subtitle;

    public HeaderModel() {
    }

    public HeaderModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public HeaderModel withTitles(String title, String subtitle) {
        return new HeaderModel(title, subtitle);
    }
}
