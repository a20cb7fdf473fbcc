package unnamed;

/** How a page toolbar looks while its header scrolls: its opacity, its title and its fade. */
public interface ToolbarAppearance {
    void setAlpha(float alpha);

    void setTitle(String title);

    void setFadeAmount(float fadeAmount);
}
