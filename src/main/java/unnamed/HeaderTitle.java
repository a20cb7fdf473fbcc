package unnamed;

/** Where a page shows its title (the activity's title area, a toolbar). */
public interface HeaderTitle {
    void setTitle(String title);
}
