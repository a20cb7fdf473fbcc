// Stand-in for Google Play services' GoogleSignInOptions (com.google.android.gms.auth.api.signin),
// which no Maven Central package serves: what a Google sign-in asks for. Field letters follow the
// parcel's field ids: c version (1), scopes (2, a()), d account (3), e ID token requested (4),
// f server auth code requested (5), g force code for refresh token (6), h server client id (7),
// i hosted domain (8). The statics a..g(options) read them; a(String) reads the JSON form that
// toJson() writes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import unnamed.GoogleSignInOptionsCreator;
import unnamed.GoogleSignInOptionsBuilder;

/**
 * Stores the sign-in options as final fields; the scope list is private. a() hands out a copy of
 * that list, while the static a(options) returns the list itself. toJson writes the scopes as URIs
 * and the three flags, plus the account name, server client id and hosted domain only when they
 * are non-null. a(String) reads these back at version 2, rebuilds the account with the type
 * com.google, and gives null for a null or empty string. Parcelling is left to
 * GoogleSignInOptionsCreator.
 */
public final class GoogleSignInOptions implements Parcelable {

    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new GoogleSignInOptionsCreator();

    /** The basic profile scope that a default sign-in asks for. */
    public static final Scope a = new Scope("profile");

    /** The default sign-in: the basic profile only. */
    public static final GoogleSignInOptions b = new GoogleSignInOptionsBuilder().addDefaultScope().build();

    public final int c;
    private final ArrayList<Scope> scopes;
    public final Account d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final String i;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain) {
        this.c = version;
        this.scopes = scopes == null ? new ArrayList<Scope>() : scopes;
        this.d = account;
        this.e = idTokenRequested;
        this.f = serverAuthRequested;
        this.g = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
    }

    /** The builder's constructor (its argument order). */
    public GoogleSignInOptions(Set<Scope> scopes, Account account, boolean forceCodeForRefreshToken,
            boolean idTokenRequested, boolean serverAuthRequested, String serverClientId, String hostedDomain, byte unused) {
        this(2, new ArrayList<Scope>(scopes), account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken,
                serverClientId, hostedDomain);
    }

    public ArrayList<Scope> a() {
        return new ArrayList<>(scopes);
    }

    public static Collection<Scope> a(GoogleSignInOptions options) {
        return options.scopes;
    }

    public static boolean b(GoogleSignInOptions options) {
        return options.e;
    }

    public static boolean c(GoogleSignInOptions options) {
        return options.f;
    }

    public static boolean d(GoogleSignInOptions options) {
        return options.g;
    }

    public static String e(GoogleSignInOptions options) {
        return options.h;
    }

    public static Account f(GoogleSignInOptions options) {
        return options.d;
    }

    public static String g(GoogleSignInOptions options) {
        return options.i;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            for (Scope scope : scopes) {
                array.put(scope.getScopeUri());
            }
            json.put("scopes", array);
            if (d != null) {
                json.put("accountName", d.name);
            }
            json.put("idTokenRequested", e);
            json.put("serverAuthRequested", f);
            json.put("forceCodeForRefreshToken", g);
            if (h != null) {
                json.put("serverClientId", h);
            }
            if (i != null) {
                json.put("hostedDomain", i);
            }
            return json.toString();
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static GoogleSignInOptions a(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray array = json.getJSONArray("scopes");
        for (int n = 0; n < array.length(); n++) {
            scopes.add(new Scope(array.getString(n)));
        }
        String accountName = json.optString("accountName", null);
        return new GoogleSignInOptions(2, scopes, accountName == null ? null : new Account(accountName, "com.google"),
                json.getBoolean("idTokenRequested"), json.getBoolean("serverAuthRequested"),
                json.getBoolean("forceCodeForRefreshToken"), json.optString("serverClientId", null),
                json.optString("hostedDomain", null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GoogleSignInOptionsCreator.writeToParcel(this, parcel, flags);
    }
}
