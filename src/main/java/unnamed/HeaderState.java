package unnamed;

/** Told how visible the page title should be as the header collapses (0 hidden, 1 shown). */
public interface HeaderState {
    HeaderState DEFAULT = new HeaderState() {
        @Override
        public void setTitleAlpha(float alpha) {
        }
    };

    void setTitleAlpha(float alpha);
}
