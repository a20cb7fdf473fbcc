package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** An intent under construction, read through its intent field ("a" is the same intent). */
public final class IntentBuilder {
    public static final String EXTRA_TITLE = "title";

    public final Intent intent;

    public IntentBuilder(Intent intent) {
        this.intent = intent;
    }

    /** The page title the opened screen shows until it knows better. */
    public IntentBuilder title(String title) {
        intent.putExtra(EXTRA_TITLE, title);
        return this;
    }

    public IntentBuilder withTitle(String title) {
        return title(title);
    }

    public IntentBuilder putExtras(Bundle extras) {
        if (extras != null) {
            intent.putExtras(extras);
        }
        return this;
    }

    public IntentBuilder build() {
        return this;
    }
}
