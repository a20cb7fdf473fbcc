// Stand-in for Google Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin),
// which no Maven Central package serves: a signed-in Google account. Field letters follow the
// parcel's field ids: a version, b id, c ID token, d email, e display name, f photo, g server auth
// code, h expiry (seconds), i obfuscated identifier, j granted scopes, k given and l family name.
// a(String) reads the JSON form that toJson() writes.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoogleSignInAccountCreator;

/**
 * Stores the account as public final fields and converts it to JSON and back. toJson writes the
 * photo URI as text and the granted scopes as an array of scope URIs. a(String) rebuilds the
 * account at version 3, and gives null for a null or empty string. A null scope list becomes an
 * empty one, so toJson can always loop over it. Parcelling is left to GoogleSignInAccountCreator.
 */
public final class GoogleSignInAccount implements Parcelable {

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();

    public final int a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final Uri f;
    public final String g;
    public final long h;
    public final String i;
    public final List<Scope> j;
    public final String k;
    public final String l;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List<Scope> grantedScopes,
            String givenName, String familyName) {
        this.a = version;
        this.b = id;
        this.c = idToken;
        this.d = email;
        this.e = displayName;
        this.f = photoUrl;
        this.g = serverAuthCode;
        this.h = expirationTimeSecs;
        this.i = obfuscatedIdentifier;
        this.j = grantedScopes == null ? new ArrayList<Scope>() : grantedScopes;
        this.k = givenName;
        this.l = familyName;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("id", b);
            json.putOpt("tokenId", c);
            json.putOpt("email", d);
            json.putOpt("displayName", e);
            json.putOpt("photoUrl", f == null ? null : f.toString());
            json.putOpt("serverAuthCode", g);
            json.put("expirationTime", h);
            json.put("obfuscatedIdentifier", i);
            json.putOpt("givenName", k);
            json.putOpt("familyName", l);
            JSONArray array = new JSONArray();
            for (Scope scope : j) {
                array.put(scope.getScopeUri());
            }
            json.put("grantedScopes", array);
            return json.toString();
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static GoogleSignInAccount a(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        String photo = json.optString("photoUrl", null);
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray array = json.getJSONArray("grantedScopes");
        for (int n = 0; n < array.length(); n++) {
            scopes.add(new Scope(array.getString(n)));
        }
        return new GoogleSignInAccount(3, json.optString("id", null), json.optString("tokenId", null),
                json.optString("email", null), json.optString("displayName", null),
                photo == null ? null : Uri.parse(photo), json.optString("serverAuthCode", null),
                json.getLong("expirationTime"), json.getString("obfuscatedIdentifier"), scopes,
                json.optString("givenName", null), json.optString("familyName", null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GoogleSignInAccountCreator.writeToParcel(this, parcel, flags);
    }
}
