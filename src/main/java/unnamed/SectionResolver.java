package unnamed;

import android.content.Context;
import android.content.Intent;

/** Finds what to show for a mix: the page of its URI, as an intent that opens it. */
public final class SectionResolver {

    public final Intent section;

    private SectionResolver(Intent section) {
        this.section = section;
    }

    public static SectionResolver resolve(Context context, String mixUri) {
        return new SectionResolver(IntentFactory2.createIntent(context, mixUri).intent);
    }
}
