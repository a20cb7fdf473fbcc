package unnamed;

/** Hears of a search field: focus, text changes, submit and clear. Each does nothing unless overridden. */
public interface SearchFieldListener {

    default void onFocusChanged(boolean hasFocus) {
    }

    default void onTextChanged(String text) {
    }

    default void onQueryChanged(String query) {
    }

    default void onSubmit(String query) {
    }

    default void onClear() {
    }
}
