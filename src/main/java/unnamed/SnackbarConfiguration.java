/*
 * Holds one immutable snackbar message, made in two steps: builder(text, duration, type) fixes the
 * required values, the optional setters add colours, and build() copies all five into final
 * fields.
 */
package unnamed;

/**
 * One snackbar message: its text, how long it shows (ms), its kind, and the text and background
 * colours (colour resources, 0 for the theme's).
 */
public final class SnackbarConfiguration {
    public final CharSequence text;
    public final int durationMs;
    public final int type;
    public final int textColorRes;
    public final int backgroundColorRes;

    private SnackbarConfiguration(Builder builder) {
        this.text = builder.text;
        this.durationMs = builder.durationMs;
        this.type = builder.type;
        this.textColorRes = builder.textColorRes;
        this.backgroundColorRes = builder.backgroundColorRes;
    }

    public static Builder builder(CharSequence text, int durationMs, int type) {
        return new Builder(text, durationMs, type);
    }

    public static final class Builder {
        private final CharSequence text;
        private final int durationMs;
        private final int type;
        /**
         * Both colours stay 0 unless set, and SnackbarManager.show applies only a non-zero colour,
         * leaving the snackbar's default otherwise.
         */
        private int textColorRes;
        private int backgroundColorRes;

        Builder(CharSequence text, int durationMs, int type) {
            // Only the text is checked: a null text throws here, before build(), while duration
            // and type are stored as given.
            this.text = Preconditions2.checkNotNull(text);
            this.durationMs = durationMs;
            this.type = type;
        }

        public Builder setTextColor(int colorRes) {
            this.textColorRes = colorRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        /**
         * Each build() makes a new configuration from the builder's current values, so one builder
         * can produce several messages that differ in colour.
         */
        public SnackbarConfiguration build() {
            return new SnackbarConfiguration(this);
        }
    }
}
