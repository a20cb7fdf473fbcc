package unnamed;

/** A search field: its text, focus, keyboard and listeners. */
public interface SearchInput {
    void addListener(SearchFieldListener listener);

    void removeListener(SearchFieldListener listener);

    String getText();

    void setText(String text);

    boolean hasFocus();

    void requestFocusDelayed(int delayMs);

    void showKeyboard();

    void reset();

    float getScale();

    void setScale(float scale);

    void setHintResource(int resId);

    /** Shows the field (and starts listening to it) or hides it. */
    void setActive(boolean active);

    /** Takes the field out of the view it was put in. */
    void detach();
}
