package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored settings of playing on other devices (the app's "connect" preferences file). */
public final class ConnectPreferences {
    final SharedPreferences preferences;

    public ConnectPreferences(Context context) {
        this.preferences = context.getSharedPreferences("connect", Context.MODE_PRIVATE);
    }
}
