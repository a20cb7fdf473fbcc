package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;

/** A page's content as others see it: the title its shares carry, its logging identity, its hiding. */
public interface ContentCallbacks {
    String getShareTitle(Context context, Flags flags);

    LoggingContext2 getPageIdentifier();

    void onPageHidden();
}
