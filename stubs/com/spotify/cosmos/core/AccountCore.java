/*
 * Stand-in for the account servers behind signup, login, the waitlist and invite codes (they
 * cannot be had here). Accounts, the waitlist and issued invite codes are kept in memory; answers
 * are worked out from what was registered. It answers the app's HTTP requests as an OkHttp
 * interceptor (installed in the app's HTTP client):
 *   POST https://signup.example/int/xhr/json/sign-up/?validate=1[&email=][&username=][&birthday=]
 *       -> {"status": 1, "errors": {}, "suggestions": [username], "display_name_suggestion": name}
 *          or {"status": 20, "errors": {"email"|"username"|"birthday": message}}
 *   POST https://signup.example/int/xhr/json/sign-up/  form email, password, birthday[, username,
 *        displayname, gender] (or facebook_id, facebook_token instead of the password; what the
 *        form lacks then comes from the token's account on Facebook's side, as the Facebook
 *        stand-in's AccessToken carries it)
 *       -> creates the account: {"status": 1, "username": u, "errors": {}}
 *          or {"status": 20, "errors": {...}}
 *   POST https://login.example/v1/login  form username (or email), password (or facebook_id,
 *        facebook_token of an account signed up with Facebook)
 *       -> 200 {"username": u} / 401 {"error": "authentication_failed"}
 *   POST https://api.vendor.example/v1/invite/waitlist/register/{market}/app  form email, ...
 *       -> 200 / 400 "Email is not valid" / 409 "Already on the waitlist"
 *   GET  https://api.vendor.example/v1/invite/code/valid/{code}  -> 200 {"valid": true} / 404
 * and, through the core (register), the confirmation of a Facebook account's details:
 *   POST hm://signup/v1/user-details  {"facebook_id", "facebook_token", "name", "email", "birthday"}
 *       -> 200 {"username": u} (the account takes them) / 400 {"errors": {"name"|"email"|"birthday":
 *          message}} / 401 {"error": "authentication_failed"} (no account of that Facebook login)
 * The birth-date rule is the app's AgeValidator; the email rule is the signup form's pattern;
 * passwords need 8 characters. Each new account is issued one ten-digit invite code.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.mobile.android.service.flow.signup.AgeValidator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class AccountCore implements Interceptor {

    public static final String SIGNUP_HOST = "signup.example";
    public static final String LOGIN_URL = "https://login.example/v1/login";
    public static final String API_HOST = "api.vendor.example";

    private static final Pattern EMAIL = Pattern.compile(".+@.+\\..+");
    private static final Pattern BIRTHDAY = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
    private static final MediaType JSON = MediaType.parse("application/json");

    private static final AccountCore INSTANCE = new AccountCore();

    /** A registered account. */
    public static final class Account {
        public final String username;
        public final String email;
        final String password;
        public final String birthday;
        public final String displayName;
        public final String gender;
        public final String inviteCode;

        Account(String username, String email, String password, String birthday, String displayName, String gender,
                String inviteCode) {
            this.username = username;
            this.email = email;
            this.password = password;
            this.birthday = birthday;
            this.displayName = displayName;
            this.gender = gender;
            this.inviteCode = inviteCode;
        }
    }

    private final Map<String, Account> accountsByUsername = new LinkedHashMap<>();
    private final Set<String> waitlist = new LinkedHashSet<>();
    private final Map<String, Integer> loginAttempts = new LinkedHashMap<>();
    private final Map<String, String> facebookLogins = new LinkedHashMap<>();
    private final AgeValidator ageValidator = new AgeValidator();
    private long nextCode = 4711000001L;

    public static AccountCore get() {
        return INSTANCE;
    }

    /** Forgets every account and the waitlist (a fresh server). */
    public synchronized void reset() {
        accountsByUsername.clear();
        waitlist.clear();
        loginAttempts.clear();
        facebookLogins.clear();
    }

    public synchronized Account account(String usernameOrEmail) {
        Account account = accountsByUsername.get(usernameOrEmail);
        if (account != null) {
            return account;
        }
        for (Account a : accountsByUsername.values()) {
            if (a.email.equalsIgnoreCase(usernameOrEmail)) {
                return a;
            }
        }
        return null;
    }

    /** How many logins were tried with this username or email. */
    public synchronized int loginAttempts(String username) {
        Integer count = loginAttempts.get(username);
        return count == null ? 0 : count;
    }

    public synchronized boolean onWaitlist(String email) {
        return waitlist.contains(email.toLowerCase(Locale.US));
    }

    /** Registers an account as the signup endpoint does; returns the errors (empty: created). */
    public synchronized Map<String, String> register(String email, String password, String birthday, String username,
            String displayName, String gender) {
        Map<String, String> errors = validate(email, username, birthday, true);
        if (password == null || password.length() < 8) {
            errors.put("password", "Use at least 8 characters.");
        }
        if (errors.isEmpty()) {
            String name = username == null || username.isEmpty() ? suggestUsername(email) : username;
            String code = String.valueOf(nextCode++);
            accountsByUsername.put(name, new Account(name, email, password, birthday,
                    displayName == null || displayName.isEmpty() ? name : displayName, gender, code));
        }
        return errors;
    }

    /** Registers an account that logs in with Facebook (no password of its own). */
    public synchronized Map<String, String> registerWithFacebook(String email, String facebookId, String birthday,
            String displayName, String gender) {
        Map<String, String> errors = validate(email, null, birthday, true);
        if (errors.isEmpty()) {
            String name = suggestUsername(email);
            accountsByUsername.put(name, new Account(name, email, null, birthday,
                    displayName == null || displayName.isEmpty() ? name : displayName, gender, String.valueOf(nextCode++)));
            facebookLogins.put(facebookId, name);
        }
        return errors;
    }

    private Map<String, String> validate(String email, String username, String birthday, boolean emailRequired) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (email != null || emailRequired) {
            if (email == null || !EMAIL.matcher(email).matches()) {
                errors.put("email", "That email address is not valid.");
            } else if (account(email) != null) {
                errors.put("email", "That email is already registered to an account.");
            }
        }
        if (username != null && !username.isEmpty() && accountsByUsername.containsKey(username)) {
            errors.put("username", "That username is taken.");
        }
        if (birthday != null || emailRequired) {
            Calendar date = parseBirthday(birthday);
            AgeValidator.AgeVerification verification = ageValidator.verify(date);
            if (verification == AgeValidator.AgeVerification.TOO_YOUNG) {
                errors.put("birthday", "You are too young to sign up.");
            } else if (verification.mErrorState) {
                errors.put("birthday", "That date of birth is not valid.");
            }
        }
        return errors;
    }

    private static Calendar parseBirthday(String birthday) {
        if (birthday == null) {
            return null;
        }
        Matcher m = BIRTHDAY.matcher(birthday);
        if (!m.matches()) {
            return null;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.setLenient(false);
        date.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
        try {
            date.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return date;
    }

    private synchronized String suggestUsername(String email) {
        String base = email == null ? "user" : email.substring(0, Math.max(1, email.indexOf('@'))).replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US);
        if (base.isEmpty()) {
            base = "user";
        }
        String name = base;
        for (int n = 2; accountsByUsername.containsKey(name); n++) {
            name = base + n;
        }
        return name;
    }

    /** Serves the user-details confirmation in the core (see the top). */
    void register(Endpoints endpoints) {
        endpoints.add("POST", "hm://signup/v1/user-details", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws IOException {
                JsonNode body = call.json();
                String id = Json.text(body, "facebook_id");
                com.facebook.AccessToken current = com.facebook.AccessToken.a();
                synchronized (AccountCore.this) {
                    Account account = id == null ? null : accountsByUsername.get(facebookLogins.get(id));
                    if (account == null || current == null || !id.equals(current.getUserId())
                            || !current.getToken().equals(Json.text(body, "facebook_token"))) {
                        return Reply.status(401, Json.object().put("error", "authentication_failed"));
                    }
                    String name = or(Json.text(body, "name"), "").trim();
                    String email = or(Json.text(body, "email"), "");
                    String birthday = or(graphBirthday(Json.text(body, "birthday")), or(Json.text(body, "birthday"), ""));
                    Map<String, String> errors = validate(email.equalsIgnoreCase(account.email) ? null : email, null, birthday, false);
                    if (name.isEmpty()) {
                        errors.put("name", "Enter your name.");
                    }
                    if (!errors.isEmpty()) {
                        return Reply.status(400, Json.object().set("errors", Json.MAPPER.valueToTree(errors)));
                    }
                    accountsByUsername.put(account.username, new Account(account.username, email, account.password, birthday,
                            name, account.gender, account.inviteCode));
                    return Reply.ok(Json.object().put("username", account.username));
                }
            }
        });
    }

    private static String displayNameFrom(String username) {
        return username.isEmpty() ? username : Character.toUpperCase(username.charAt(0)) + username.substring(1);
    }

    // The HTTP side.

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Requests for the signup host, the login URL and the API host are answered here and are
        // never passed on to chain.proceed, so in this stub these calls do not go over the
        // network. A real account server would receive them over the network. Every other request
        // goes on unchanged through chain.proceed at the end.
        try {
            if (SIGNUP_HOST.equals(url.host())) {
                return signup(request);
            }
            if (request.url().toString().startsWith(LOGIN_URL)) {
                return login(request);
            }
            if (API_HOST.equals(url.host())) {
                return inviteApi(request);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return chain.proceed(request);
    }

    private Response signup(Request request) throws JSONException {
        HttpUrl url = request.url();
        Map<String, String> form = form(request);
        JSONObject answer = new JSONObject();
        Map<String, String> errors;
        if ("1".equals(url.queryParameter("validate"))) {
            String email = url.queryParameter("email");
            errors = validate(email, url.queryParameter("username"), url.queryParameter("birthday"), false);
            if (errors.isEmpty() && email != null && "1".equals(url.queryParameter("suggest"))) {
                String suggestion = suggestUsername(email);
                answer.put("suggestions", new JSONArray().put(suggestion));
                answer.put("display_name_suggestion", displayNameFrom(suggestion));
            }
        } else {
            String email = pick(form, url, "email");
            String facebookId = pick(form, url, "facebook_id");
            JSONObject facebook = facebookAccount(pick(form, url, "facebook_token"));
            errors = facebookId != null
                    ? registerWithFacebook(email != null ? email : facebook.optString("email", null), facebookId,
                            or(pick(form, url, "birthday"), graphBirthday(facebook.optString("birthday", null))),
                            or(pick(form, url, "displayname"), facebook.optString("name", null)),
                            or(pick(form, url, "gender"), facebook.optString("gender", null)))
                    : register(email, pick(form, url, "password"), pick(form, url, "birthday"), pick(form, url, "username"),
                            pick(form, url, "displayname"), pick(form, url, "gender"));
            if (errors.isEmpty()) {
                answer.put("username", facebookId != null ? facebookLogins.get(facebookId) : account(email).username);
            }
        }
        answer.put("status", errors.isEmpty() ? 1 : 20);
        answer.put("errors", new JSONObject(errors));
        return respond(request, 200, "OK", answer.toString());
    }

    private Response login(Request request) throws JSONException {
        Map<String, String> form = form(request);
        String username = form.get("username");
        if (form.get("facebook_id") != null) {
            // A Facebook login: the account signed up with that Facebook account, its token current.
            JSONObject facebook = facebookAccount(form.get("facebook_token"));
            String signedUp;
            synchronized (this) {
                signedUp = facebookLogins.get(form.get("facebook_id"));
                loginAttempts.put(signedUp, loginAttempts(signedUp) + 1);
            }
            com.facebook.AccessToken current = com.facebook.AccessToken.a();
            if (signedUp == null || current == null || !form.get("facebook_id").equals(current.getUserId())) {
                return respond(request, 401, "Unauthorized", new JSONObject().put("error", "authentication_failed").toString());
            }
            return respond(request, 200, "OK", new JSONObject().put("username", signedUp).toString());
        }
        synchronized (this) {
            loginAttempts.put(username, loginAttempts(username) + 1);
        }
        Account account = username == null ? null : account(username);
        if (account == null || account.password == null || !account.password.equals(form.get("password"))) {
            return respond(request, 401, "Unauthorized", new JSONObject().put("error", "authentication_failed").toString());
        }
        return respond(request, 200, "OK", new JSONObject().put("username", account.username).toString());
    }

    private synchronized Response inviteApi(Request request) throws JSONException {
        String path = request.url().encodedPath();
        if (path.startsWith("/v1/invite/waitlist/register/")) {
            String email = form(request).get("email");
            if (email == null || !EMAIL.matcher(email).matches()) {
                return respond(request, 400, "Email is not valid", "");
            }
            if (!waitlist.add(email.toLowerCase(Locale.US))) {
                return respond(request, 409, "Already on the waitlist", "");
            }
            return respond(request, 200, "OK", "");
        }
        if (path.startsWith("/v1/invite/code/valid/")) {
            String code = path.substring("/v1/invite/code/valid/".length());
            for (Account account : accountsByUsername.values()) {
                if (account.inviteCode.equals(code)) {
                    return respond(request, 200, "OK", new JSONObject().put("valid", true).toString());
                }
            }
            return respond(request, 404, "Not Found", new JSONObject().put("valid", false).put("reason", "unknown code").toString());
        }
        return respond(request, 404, "Not Found", "");
    }

    /** Facebook's side: the details of the account the token belongs to (empty when unknown). */
    private static JSONObject facebookAccount(String token) {
        com.facebook.AccessToken current = com.facebook.AccessToken.a();
        return current != null && current.getAccount() != null && current.getToken().equals(token)
                ? current.getAccount() : new JSONObject();
    }

    /** The Graph's birthday (MM/dd/yyyy) as the signup form writes it (yyyy-MM-dd). */
    private static String graphBirthday(String birthday) {
        Matcher m = birthday == null ? null : Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4})").matcher(birthday);
        return m != null && m.matches() ? m.group(3) + "-" + m.group(1) + "-" + m.group(2) : null;
    }

    private static String or(String value, String fallback) {
        return value != null && !value.isEmpty() ? value : fallback;
    }

    private static String pick(Map<String, String> form, HttpUrl url, String name) {
        String value = form.get(name);
        return value != null ? value : url.queryParameter(name);
    }

    private static Map<String, String> form(Request request) {
        Map<String, String> values = new LinkedHashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                values.put(body.name(i), body.value(i));
            }
        } else if (request.body() != null) {
            try {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                String text = buffer.readUtf8();
                if (text.startsWith("{")) {
                    JSONObject json = new JSONObject(text);
                    java.util.Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        values.put(key, json.optString(key));
                    }
                }
            } catch (IOException | JSONException e) {
                return values;
            }
        }
        return values;
    }

    private static Response respond(Request request, int code, String message, String body) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(message)
                .body(ResponseBody.create(JSON, body)).build();
    }
}
