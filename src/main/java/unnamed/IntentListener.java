/*
 * Callback taking an Intent; DrivingPlayerViewHolder implements it to update its banner.
 */
package unnamed;

import android.content.Intent;

public interface IntentListener
{

    public abstract void onIntent(Intent intent);
}
