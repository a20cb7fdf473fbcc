/*
 * Stores sign-in state in a private SharedPreferences file, reached through a process-wide
 * singleton. The default account is saved under one key, and its value names an account. That
 * value then forms composite keys such as "googleSignInAccount:abc" and "googleSignInOptions:abc",
 * which hold the account and options as JSON. Reads and writes take an instance lock, while a
 * separate static lock guards creating the singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import com.google.common.base.Preconditions;

public final class SignInPreferences {
    private static final Lock LOCK = new ReentrantLock();
    private static SignInPreferences instance;
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences prefs;

    private SignInPreferences(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        LOCK.lock();
        try {
            if (instance == null) {
                // Keeps the application context so the singleton does not hold on to an activity.
                // Later calls with other contexts reuse this first instance.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            LOCK.unlock();
        }
    }

    public static String makeKey(String str, String str2) {
        String valueOf = String.valueOf(":");
        // The capacity is the summed lengths. String.valueOf turns a null argument into "null", so
        // makeKey(null, "x") returns "null:x".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 0 + String.valueOf(valueOf).length() + String.valueOf(str2).length());
        sb.append(str).append(valueOf).append(str2);
        return sb.toString();
    }

    private GoogleSignInAccount getAccountFromKey(String str) {
        // A null or empty name returns null without any lookup.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String value = getValue(makeKey("googleSignInAccount", str));
        if (value == null) {
            return null;
        }
        try {
            // JSON that fails to parse is treated like a missing entry and yields null.
            return GoogleSignInAccount.a(value);
        } catch (JSONException e) {
            return null;
        }
    }

    private void removeValue(String str) {
        this.lock.lock();
        try {
            // apply updates the in-memory values at once and writes to disk in the background; the
            // lock only serializes the editor calls.
            this.prefs.edit().remove(str).apply();
        } finally {
            this.lock.unlock();
        }
    }

    public final GoogleSignInAccount getSavedDefaultAccount() {
        // Two lookups: the default key gives the account name, and that name gives the composite
        // key holding the account JSON.
        return getAccountFromKey(getValue("defaultGoogleSignInAccount"));
    }

    final GoogleSignInOptions getSavedOptions(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String value = getValue(makeKey("googleSignInOptions", str));
        if (value == null) {
            return null;
        }
        try {
            return GoogleSignInOptions.a(value);
        } catch (JSONException e) {
            return null;
        }
    }

    public final void saveValue(String str, String str2) {
        this.lock.lock();
        try {
            this.prefs.edit().putString(str, str2).apply();
        } finally {
            this.lock.unlock();
        }
    }

    final String getValue(String str) {
        this.lock.lock();
        try {
            // A null result means nothing is stored under the key.
            return this.prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }

    public final void clear() {
        // The default value is read before its key is removed, because the two composite keys are
        // derived from it.
        String value = getValue("defaultGoogleSignInAccount");
        removeValue("defaultGoogleSignInAccount");
        // Without a stored default there are no composite keys to derive, so only the default key
        // is removed.
        if (!TextUtils.isEmpty(value)) {
            removeValue(makeKey("googleSignInAccount", value));
            removeValue(makeKey("googleSignInOptions", value));
        }
    }
}
